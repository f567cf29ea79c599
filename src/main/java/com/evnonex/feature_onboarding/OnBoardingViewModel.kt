/*
 * Handles the onboarding screen's one event, a skip or continue click. It stores the flag that
 * onboarding was shown, logs completion with the page number, and then posts NavigateToFinder. The
 * three steps run in order inside one coroutine, so navigation is posted only after the flag is
 * set and the log call returns. If an earlier step throws, the later ones do not run.
 */
package com.evnonex.feature_onboarding

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class OnBoardingViewModel @Inject constructor(
    private val onBoardingShownManager: OnBoardingShownManager,
    private val mixPanelManger: AnalyticsManager
) : MVIViewModel<OnBoardingState, OnBoardingEvent, OnBoardingEffect>() {
    override val _state: MutableStateFlow<OnBoardingState> = MutableStateFlow(OnBoardingState.default)
    override fun handleEvent(event: OnBoardingEvent) {
        when (event) {
            is OnBoardingEvent.SkipClicked -> {
                viewModelScope.launch {
                    onBoardingShownManager.set(true)
                    logSkipOrContinueClicked(wasSkipped = event.wasSkipped, pageNumber = event.page)
                    postEffect(OnBoardingEffect.NavigateToFinder)
                }
            }
        }
    }

    private fun logSkipOrContinueClicked(wasSkipped: Boolean, pageNumber: Int){
        // The page index is converted to a 1-based number for analytics, so page 0 is logged as
        // page 1.
        mixPanelManger.logOnBoardingComplete(wasSkipped = wasSkipped, page = pageNumber + 1)
    }
}
