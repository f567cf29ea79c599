/*
 * Effects that the onboarding view model posts, here only navigation.
 */
package com.evnonex.feature_onboarding

internal sealed interface OnBoardingEffect {
    object NavigateToFinder : OnBoardingEffect
}
