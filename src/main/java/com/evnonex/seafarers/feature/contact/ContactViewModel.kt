/*
 * Backs a contact form screen: each UI event either copies a field into the immutable
 * ContactState, posts a one-off ContactEffect or logs an analytics event. Union search runs
 * through a cached pager whose source reads the current search text, and typing in the search box
 * posts a refresh effect only after a 300 ms pause. Sending first checks the required fields, then
 * logs analytics, submits the form through the repository and, on success only, posts a success
 * effect and restores the initial state.
 */
package com.evnonex.seafarers.feature.contact

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.analytics.TypeOfContactDetail
import com.evnonex.seafarers.data.repository.union.UnionRepository
import com.evnonex.seafarers.data.repository.union.UnionsPagingSource
import com.evnonex.seafarers.feature.contact.data.repository.ContactRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel @Suppress("CyclomaticComplexMethod")
class ContactViewModel @Inject constructor(
    private val unionRepository: UnionRepository,
    private val contactRepository: ContactRepository,
    private val mixPanelManager: AnalyticsManager
) : MVIViewModel<ContactState, ContactEvent, ContactEffect>() {

    /**
     * Holds the only pending debounced action, so a newer call can cancel it before it runs.
     */
    private var debounceJob: Job? = null

    override val _state: MutableStateFlow<ContactState> = MutableStateFlow(ContactState.initial)

    /**
     * The factory reads unionSearchText only when Paging creates a new source, so a changed text
     * reaches the list only after the paging data is refreshed or invalidated. cachedIn keeps
     * loaded pages for as long as viewModelScope lives.
     */
    val unionsPager: Flow<PagingData<PagingResult<Union>>> = Pager(
        config = PagingConfig(pageSize = 20, prefetchDistance = 1),
        pagingSourceFactory = { UnionsPagingSource(state.value.unionSearchText, unionRepository) }
    ).flow.cachedIn(viewModelScope)

    override fun handleEvent(event: ContactEvent) {
        when (event) {
            is ContactEvent.OnNameChanged -> updateState { copy(nameText = event.input) }
            is ContactEvent.OnEmailChanged -> updateState { copy(emailText = event.input) }
            is ContactEvent.OnLocationChanged -> updateState { copy(locationText = event.input) }
            is ContactEvent.OnSearchForUnionClicked ->
                postEffect(ContactEffect.ShowSearchUnionBottomSheet)
            is ContactEvent.OnProblemTextChanged -> updateState { copy(problemText = event.input) }
            is ContactEvent.OnRadioOptionSelected -> {
                updateState { copy(selectedRadioButtonOption = event.selectedOption) }
            }
            is ContactEvent.OnVesselNameChanged -> updateState { copy(vesselNameText = event.input) }
            is ContactEvent.OnVesselIMOChanged -> updateState { copy(vesselIMOText = event.input) }
            is ContactEvent.OnSendMessageClicked -> {
                // Errors are cleared first so a valid send hides errors from an earlier failed
                // try, while an invalid one sets them again.
                updateState { copy(shouldShowErrors = false) }

                when (allRequiredFieldsAreFilledIn()) {
                    true -> {
                        // Analytics is logged before the request, so a click counts even if
                        // sending later fails.
                        logSendMessageClicked()
                        sendMessageAndResetState()
                    }
                    false -> updateState { copy(shouldShowErrors = true) }
                }
            }
            is ContactEvent.OnUnionSearchBottomSheetCloseClicked -> postEffect(ContactEffect.CloseSearchUnionBottomSheet)
            is ContactEvent.OnUnionSearchTextChanged -> {
                // The text is stored at once, but the refresh effect waits; typing three letters
                // within 300 ms of each other posts a single effect.
                updateState { copy(unionSearchText = event.input) }
                debounce { postEffect(ContactEffect.UpdateUnionsPaged) }
            }
            is ContactEvent.OnUnionSelected -> {
                updateState { copy(selectedUnion = event.union) }
                postEffect(ContactEffect.CloseSearchUnionBottomSheet)
            }
            is ContactEvent.OnLinkClicked -> logOnLinkClicked(event.websiteName)
            is ContactEvent.OnCopyContactDetailClicked -> logContactDetailCopied(event.contactDetail)
        }
    }

    // Cancels any pending action and runs the new one after the delay
    private fun debounce(debounceTime: Long = 300L, action: () -> Unit) {
        debounceJob?.cancel()
        // delay is cancellable, so cancelling the job while it waits means action never runs.
        debounceJob = viewModelScope.launch { delay(debounceTime); action() }
    }

    private fun sendMessageAndResetState() {
        // The state is read when the coroutine starts, so it holds the values at the time of the
        // send. With no union selected, an empty name is sent.
        viewModelScope.launch {
            contactRepository.sendContactForm(
                state.value.nameText,
                state.value.emailText,
                state.value.locationText,
                state.value.selectedUnion?.name.orEmpty(),
                state.value.selectedRadioButtonOption,
                state.value.problemText,
                state.value.vesselIMOText,
                state.value.vesselNameText
            ).onSuccess {
                // On failure only a log line is written: no effect is posted and the state stays
                // as it was, so the filled-in form remains.
                postEffect(ContactEffect.MessageSentSuccessfully)
                // Replaces the whole state, including the union search text and the selected
                // union, not just the form fields.
                resetState()
            }.onFailure { exception -> Log.e(TAG, "sendMessageAndResetState: $exception") }
        }
    }

    private fun allRequiredFieldsAreFilledIn(): Boolean = with (state.value) {
        // Whitespace-only input counts as empty. selectedUnion and unionSearchText are not checked, so
        // they may be left empty.
        nameText.isNotBlank() && emailText.isNotBlank() && locationText.isNotBlank() && problemText.isNotBlank() && selectedRadioButtonOption.isNotBlank() && vesselIMOText.isNotBlank() && vesselNameText.isNotBlank()
    }

    /**
     * Sets the flow directly instead of copying, so no field of the old state survives.
     */
    private fun resetState() = run {
        _state.value = ContactState.initial
    }

    private fun logOnLinkClicked(websiteName: String) {
        mixPanelManager.logOnContactScreenLinkClicked(websiteName)
    }

    private fun logContactDetailCopied(contactDetail: TypeOfContactDetail) {
        mixPanelManager.logContactDetailsCopiedFromContactScreen(contactDetail.label)
    }

    private fun logSendMessageClicked() {
        // Sends the length of the problem text rather than the text itself.
        mixPanelManager.logSendMessageOnContactScreenClicked(state.value.selectedRadioButtonOption, state.value.problemText.length)
        mixPanelManager.incrementSendMessageCount()
    }

    companion object { private val TAG = ContactViewModel::class.simpleName }
}
