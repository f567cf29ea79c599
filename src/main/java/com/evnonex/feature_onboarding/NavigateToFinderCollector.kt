/*
 * Collects onboarding effects and calls the navigation callback when NavigateToFinder arrives.
 */
package com.evnonex.feature_onboarding

import kotlinx.coroutines.flow.FlowCollector

private class NavigateToFinderCollector(private val navigateToFinder: () -> Unit) :
    FlowCollector<OnBoardingEffect> {
    override suspend fun emit(value: OnBoardingEffect) {
        when (value) {
            is OnBoardingEffect.NavigateToFinder -> navigateToFinder()
        }
    }
}
