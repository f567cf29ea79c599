/*
 * User events for onboarding, with the skip flag and the page index.
 */
package com.evnonex.feature_onboarding

internal sealed interface OnBoardingEvent {
    data class SkipClicked(val wasSkipped: Boolean, val page: Int) : OnBoardingEvent
}
