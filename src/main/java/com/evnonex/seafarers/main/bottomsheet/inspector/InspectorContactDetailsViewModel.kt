/*
 * Turns inspector contact-sheet events into analytics calls and one-shot effects. The view model
 * holds no real state: its state flow stays fixed at Unit, so everything the UI reacts to comes
 * through posted effects. Events arrive through handleEvent, which dispatches to private log
 * helpers that pass the INSPECTOR finder type to the injected analytics manager.
 */
package com.evnonex.seafarers.main.bottomsheet.inspector

import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.model.analytics.TypeOfContactDetail
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class InspectorContactDetailsViewModel @Inject constructor(
    private val mixPanelManager: AnalyticsManager
): MVIViewModel<Unit, InspectorContactDetailsEvent, InspectorContactDetailsEffect>() {
    /**
     * The Unit state is never changed in this class and exists only to fill the base class's state
     * slot.
     */
    override val _state: MutableStateFlow<Unit> = MutableStateFlow(Unit)

    /**
     * Close produces an effect; copy events record analytics tagged INSPECTOR and post
     * MessageSentSuccessfully so the snackbar shows; share events just record analytics.
     */
    override fun handleEvent(event: InspectorContactDetailsEvent) {
        when(event) {
            is InspectorContactDetailsEvent.OnCloseClicked -> postEffect(InspectorContactDetailsEffect.CloseBottomSheet)
            is InspectorContactDetailsEvent.OnEmailCopyClicked -> { logEmailCopied(); postEffect(InspectorContactDetailsEffect.MessageSentSuccessfully) }
            is InspectorContactDetailsEvent.OnPhoneNumberCopyClicked -> { logPhoneNumberCopied(); postEffect(InspectorContactDetailsEffect.MessageSentSuccessfully) }
            is InspectorContactDetailsEvent.OnShareClicked -> logInspectorDetailShared()
        }    }

    /**
     * Sharing bumps the shared-details counter first, then logs the share event, and neither step
     * posts an effect.
     */
    private fun logInspectorDetailShared() {
        mixPanelManager.incrementNumberOfSharingContactDetails()
        mixPanelManager.logContactDetailsShared(
            typeOfContact = TypeOfFinder.INSPECTOR
        )
    }

    /**
     * Email and number copies use the same finder-screen copy call, differing only in the
     * contact-detail type.
     */
    private fun logEmailCopied() {
        mixPanelManager.logContactDetailCopiedFinderScreen(
            typeOfContact = TypeOfFinder.INSPECTOR,
            typeOfContactDetail = TypeOfContactDetail.EMAIL
        )
    }

    private fun logPhoneNumberCopied() {
        mixPanelManager.logContactDetailCopiedFinderScreen(
            typeOfContact = TypeOfFinder.INSPECTOR,
            typeOfContactDetail = TypeOfContactDetail.NUMBER
        )
    }
}
