/*
 * One-shot navigation commands the splash view model sends its screen.
 */
package com.evnonex.seafarers.ui.splash

sealed interface SplashEffect {
    object NavigateToOnBoarding : SplashEffect
    object NavigateToFinder : SplashEffect
}
