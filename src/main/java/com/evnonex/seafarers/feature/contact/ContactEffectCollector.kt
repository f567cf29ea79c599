/*
 * Collects ContactEffect values from a flow and hands each one to a Compose handle given at
 * construction. emit suspends while the sheet animates, so effects are applied one at a time, in
 * the order they were emitted.
 */
package com.evnonex.seafarers.feature.contact

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.compose.LazyPagingItems

import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each ContactEffect into a one-off UI action on the sheet, keyboard, paging list or the
 * app's message-sent callback.
 */
internal class ContactEffectCollector(
    private val keyboardController: SoftwareKeyboardController?,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val unionsPaged: LazyPagingItems<PagingResult<Union>>,
    private val onMessageSentSuccessfully: () -> Unit,
) : FlowCollector<ContactEffect> {
    override suspend fun emit(value: ContactEffect) = when (value) {
        is ContactEffect.ShowSearchUnionBottomSheet -> {
            // The keyboard is hidden before the sheet opens. If the controller is null, only the
            // sheet opens.
            keyboardController?.hide()
            modalBottomSheetState.show()
        }
        is ContactEffect.CloseSearchUnionBottomSheet -> {
            modalBottomSheetState.hide()
        }
        is ContactEffect.UpdateUnionsPaged -> {
            // refresh() drops the loaded unions and reloads them from the first page.
            unionsPaged.refresh()
        }
        is ContactEffect.MessageSentSuccessfully -> {
            onMessageSentSuccessfully()
        }
        else -> Unit
    }
}
