/*
 * Onboarding screen state, whose default starts with no images.
 */
package com.evnonex.feature_onboarding

internal data class OnBoardingState(
    val images: List<Int>
){
    companion object {
        val default = OnBoardingState(images = emptyList())
    }
}
