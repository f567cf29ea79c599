/*
 * Maps union contact-sheet events to analytics calls and one-shot effects, mirroring the inspector
 * sheet's view model but tagged UNIONS and with an extra website copy. State is a constant Unit,
 * so the UI learns of outcomes only through effects posted from handleEvent. Each copy event logs
 * through its own helper before posting the success effect, so the analytics call is issued ahead
 * of the effect.
 */
package com.evnonex.seafarers.main.bottomsheet.union

import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.model.analytics.TypeOfContactDetail
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class UnionContactDetailsViewModel @Inject constructor(
    private val mixPanelManager: AnalyticsManager
): MVIViewModel<Unit, UnionContactDetailsEvent, UnionContactDetailsEffect>() {
    /**
     * The Unit state is constant, and no event in this class updates it.
     */
    override val _state: MutableStateFlow<Unit> = MutableStateFlow(Unit)

    /**
     * Close produces an effect; every copy event records analytics tagged UNIONS and posts
     * MessageSuccessfullySent so the snackbar shows; share just records analytics.
     */
    override fun handleEvent(event: UnionContactDetailsEvent) {
        // Share is the only branch that posts no effect, and close is the only one that logs
        // nothing.
        when(event) {
            is UnionContactDetailsEvent.OnCloseClicked -> postEffect(UnionContactDetailsEffect.CloseBottomSheet)
            is UnionContactDetailsEvent.OnEmailCopied -> { logEmailCopied(); postEffect(UnionContactDetailsEffect.MessageSuccessfullySent) }
            is UnionContactDetailsEvent.OnPhoneNumberCopied -> { logPhoneNumberCopied(); postEffect(UnionContactDetailsEffect.MessageSuccessfullySent) }
            is UnionContactDetailsEvent.OnWebsiteCopied -> { logWebsiteCopied(); postEffect(UnionContactDetailsEffect.MessageSuccessfullySent) }
            is UnionContactDetailsEvent.OnShareClicked -> logUnionDetailsShared()
        }
    }

    private fun logEmailCopied() {
        mixPanelManager.logContactDetailCopiedFinderScreen(
            typeOfContact = TypeOfFinder.UNIONS,
            typeOfContactDetail = TypeOfContactDetail.EMAIL
        )
    }

    private fun logPhoneNumberCopied() {
        mixPanelManager.logContactDetailCopiedFinderScreen(
            typeOfContact = TypeOfFinder.UNIONS,
            typeOfContactDetail = TypeOfContactDetail.NUMBER
        )
    }

    /**
     * Website copies reuse the same copy call as email and number, with the WEBSITE detail type.
     */
    private fun logWebsiteCopied() {
        mixPanelManager.logContactDetailCopiedFinderScreen(
            typeOfContact = TypeOfFinder.UNIONS,
            typeOfContactDetail = TypeOfContactDetail.WEBSITE
        )
    }

    /**
     * The counter is incremented before the share event is logged, the same order as the inspector
     * sheet.
     */
    private fun logUnionDetailsShared() {
        mixPanelManager.incrementNumberOfSharingContactDetails()
        mixPanelManager.logContactDetailsShared(
            typeOfContact = TypeOfFinder.UNIONS
        )
    }
}
