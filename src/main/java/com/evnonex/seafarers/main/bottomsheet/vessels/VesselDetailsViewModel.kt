/*
 * Drives a vessel-details bottom sheet by listening to the shared bottom-sheet state; whenever
 * that state carries a vessel, the vessel goes into this view model's state and its details are
 * fetched. UI events arrive through handleEvent: a close click becomes a close effect, union
 * clicks look the union up by id and write it into the shared bottom-sheet state, and share clicks
 * go to analytics. The bottom-sheet repository is both input and output, since writing a union
 * state there is how control passes to union details. Detail fetches run through a single job, so
 * only the latest vessel's answer reaches state.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetState
import com.evnonex.seafarers.data.repository.union.UnionRepository
import com.evnonex.seafarers.data.repository.vessel.VesselRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class VesselDetailsViewModel @Inject constructor(
    private val vesselRepository: VesselRepository,
    private val bottomSheetRepository: BottomSheetRepository,
    private val unionRepository: UnionRepository,
    private val mixPanelManger: AnalyticsManager
) : MVIViewModel<VesselDetailsState, VesselDetailsEvent, VesselDetailsEffect>() {

    /**
     * Starts as Initial; the collector fills vessel, and the fetch fills vesselDetail later.
     */
    override val _state: MutableStateFlow<VesselDetailsState> = MutableStateFlow(VesselDetailsState.Initial)

    init {
        // Runs from init so collection starts as soon as the view model exists and lasts as long
        // as viewModelScope.
        handleUpdatingVesselAndVesselDetails()
    }

    override fun handleEvent(event: VesselDetailsEvent) {
        // No branch changes state directly; each one posts an effect, starts a lookup or logs
        // analytics.
        when (event) {
            is VesselDetailsEvent.OnCloseClicked -> postEffect(VesselDetailsEffect.CloseBottomSheet)
            is VesselDetailsEvent.OnAffiliatedUnionClicked -> onAffiliatedUnionClicked(
                unionId = event.union.unionGuid
            )

            is VesselDetailsEvent.OnShareClicked -> logVesselDetailsShared()
            is VesselDetailsEvent.OnSignatoryAffiliateClicked -> onSignatoryAffiliateClicked(event.unionId)
        }
    }

    private fun onAffiliatedUnionClicked(unionId: String) {
        // look up the union by id
        viewModelScope.launch {
            unionRepository
                .getUnionById(unionId)
                .onSuccess { union ->
                    union?.let {
                        // A successful lookup that returns null changes nothing; only a found
                        // union replaces the shared bottom-sheet state.
                        openUnionBottomSheet(union)
                    }
                }
                .onFailure { error ->
                    Log.e(TAG, "handleEvent: Failed to get union, reason: $error")
                }
        }
    }

    /**
     * Handles the click event for a signatory affiliate.
     * - If the union is found, updates the bottom sheet state to open the union details using [bottomSheetRepository].
     * - If the union is not found, posts a [VesselDetailsEffect.CloseBottomSheet] effect to close the bottom sheet.
     */
    private fun onSignatoryAffiliateClicked(unionId: String) {
        viewModelScope.launch {
            unionRepository.getUnionById(unionId)
                .onSuccess { union ->
                    if (union == null) {
                        postEffect(VesselDetailsEffect.CloseBottomSheet)
                    } else {
                        bottomSheetRepository.setState(BottomSheetState(union = union))
                    }
                }
                .onFailure { error ->
                    Log.e(TAG, "onSignatoryAffiliateClicked: Failed to get union, reason: $error")
                }
        }
    }

    private fun logVesselDetailsShared() {
        // One share makes two analytics calls: a counter increment, then an event tagged with the
        // vessels finder type.
        mixPanelManger.incrementNumberOfSharingContactDetails()
        mixPanelManger.logContactDetailsShared(TypeOfFinder.VESSELS)
    }

    /**
     * Holds the running detail fetch so the next call can cancel it; it is null before the first
     * fetch.
     */
    private var vesselDetailsJob: Job? = null

    /**
     * On failure only a log line is written, and any earlier vesselDetail stays in state. A new
     * request cancels the one before it, so a late answer for an earlier vessel is dropped.
     */
    fun getVesselDetailsAndUpdateState(vesselId: String) {
        vesselDetailsJob?.cancel()
        vesselDetailsJob = viewModelScope.launch {
            vesselRepository
                .getVesselDetailsByVesselId(vesselId)
                .onSuccess { vesselDetails ->
                    updateState { copy(vesselDetail = vesselDetails) }
                }
                .onFailure { error -> Log.e(TAG, "getVesselDetailsAndUpdateState: $error") }
        }
    }

    private fun openUnionBottomSheet(union: Union) {
        bottomSheetRepository.setState(BottomSheetState(union = union))
    }

    private fun handleUpdatingVesselAndVesselDetails() {
        viewModelScope.launch {
            bottomSheetRepository
                .getState()
                .collect { bottomSheetState ->
                    bottomSheetState?.let {
                        // States without a vessel, such as a union-only state, are skipped, so the
                        // vessel and details already shown stay in state.
                        bottomSheetState.vessel?.let { vessel ->
                            updateState { copy(vessel = vessel) }
                            // Example: if the sheet moves from vessel A to vessel B while A's
                            // fetch is pending, this call cancels A's job, so only B's details are
                            // stored.
                            getVesselDetailsAndUpdateState(vessel.vesselId)
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * simpleName is nullable; it is used only as the log tag.
         */
        private val TAG = VesselDetailsViewModel::class.simpleName

    }


}
