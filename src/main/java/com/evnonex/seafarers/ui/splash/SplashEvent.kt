/*
 * Sealed root type for splash events; it declares no subtypes.
 */
package com.evnonex.seafarers.ui.splash

sealed interface SplashEvent {
}
