/*
 * Runs the finder screen by turning FinderEvents into FinderState changes, analytics calls and
 * effects. Three pagers build the unions, inspectors and vessels lists, and each reads the current
 * search text whenever it makes a new paging source. A keystroke stores the text at once and
 * starts two debounced jobs: one logs the search and the other posts UpdatePagingSources so the
 * lists can reload with the new text. A click on a result logs its tab type and passes the item to
 * the bottom-sheet repository. The notification choice is logged, saved and applied to the
 * Firebase messaging token.
 */
package com.evnonex.feature_finder

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.messaging.FirebaseMessaging
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.datastore.NotificationPrefManager
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.Vessel
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetState
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepository
import com.evnonex.seafarers.data.repository.inspector.InspectorRepository
import com.evnonex.seafarers.data.repository.union.UnionRepository
import com.evnonex.seafarers.data.repository.union.UnionsPagingSource
import com.evnonex.seafarers.data.repository.vessel.VesselRepository
import com.evnonex.seafarers.feature.finder.core.pagingsource.InspectorsPagingSource
import com.evnonex.seafarers.feature.finder.core.pagingsource.VesselsPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The pager asks for the next page once the user scrolls to within one item of the end of the
 * loaded data.
 */
private const val PREFETCH_DISTANCE = 1

private const val PAGE_SIZE = 10

@HiltViewModel
class FinderViewModel @Inject constructor(
    private val bottomSheetRepository: BottomSheetRepository,
    private val unionsRepository: UnionRepository,
    private val inspectorRepository: InspectorRepository,
    private val vesselRepository: VesselRepository,
    private val mixPanelManager: AnalyticsManager,
    private val notificationPrefManager: NotificationPrefManager,
    internal val firebaseTokenRepository: FirebaseTokenRepository
) : MVIViewModel<FinderState, FinderEvent, FinderEffect>() {

    /**
     * Starts from FinderState.default, so the dialog stays hidden until collectNotificationPrefs
     * finds that no choice is stored.
     */
    override val _state: MutableStateFlow<FinderState> = MutableStateFlow(FinderState.default)

    /**
     * Each field holds the pending debounce coroutine so that the next call can cancel it; it is
     * null until the first keystroke.
     */
    private var debounceLoggingJob: Job? = null
    private var debounceSearchJob: Job? = null

    /**
     * The factory lambda runs every time the pager needs a fresh source, so it reads
     * state.value.searchInput at that moment rather than at construction. cachedIn keeps loaded
     * pages in viewModelScope, so collecting again does not reload them.
     */
    val unions: Flow<PagingData<PagingResult<Union>>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_DISTANCE),
        pagingSourceFactory = {
            UnionsPagingSource(state.value.searchInput, unionsRepository)
        }
    ).flow.cachedIn(viewModelScope)

    val inspectors: Flow<PagingData<PagingResult<Inspector>>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_DISTANCE),
        pagingSourceFactory = {
            InspectorsPagingSource(state.value.searchInput, inspectorRepository)
        }
    ).flow.cachedIn(viewModelScope)

    val vessels: Flow<PagingData<PagingResult<Vessel>>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_DISTANCE),
        pagingSourceFactory = {
            VesselsPagingSource(state.value.searchInput, vesselRepository)
        }
    ).flow.cachedIn(viewModelScope)

    init {
        collectNotificationPrefs()
    }

    override fun handleEvent(event: FinderEvent) {
        when (event) {
            is FinderEvent.UpdateSearchInput -> {
                // The input is stored at once so the field shows it, while the search and the
                // logging wait for their delays.
                updateState { copy(searchInput = event.input) }
                debounceSearchLogging { logSearchOnFinder() }
                // Example: keys arrive at 0 ms and 100 ms; the second call cancels the first job,
                // so the effect posts once, at 400 ms. Logging works the same way with 1000 ms.
                debounceSearch(SEARCH_DELAY) { postEffect(FinderEffect.UpdatePagingSources) }
            }

            is FinderEvent.OnUnionResultsAvailable -> {
                // A null total is shown as 0.
                updateState {
                    if (event.totalResults == null) copy(unionResults = 0)
                    else copy(unionResults = event.totalResults)
                }
            }

            is FinderEvent.OnInspectorResultsAvailable -> {
                updateState {
                    if (event.totalResults == null) copy(inspectorResults = 0)
                    else copy(inspectorResults = event.totalResults)
                }
            }

            is FinderEvent.OnVesselsResultsAvailable -> {
                updateState {
                    if (event.totalResults == null) copy(vesselsResults = 0)
                    else copy(vesselsResults = event.totalResults)
                }
            }

            is FinderEvent.OnUnionClicked -> {
                logContactDetailsExpanded(TypeOfFinder.UNIONS)
                openUnionBottomSheet(event.union)
            }

            is FinderEvent.OnVesselClicked -> {
                logContactDetailsExpanded(TypeOfFinder.VESSELS)
                openVesselBottomSheet(event.vessel)
            }

            is FinderEvent.OnInspectorClicked -> {
                logContactDetailsExpanded(TypeOfFinder.INSPECTOR)
                openInspectorBottomSheet(event.inspector)
            }

            is FinderEvent.OnTabChanged -> {
                updateState { copy(currentlySelectedTab = event.tab) }
            }

            is FinderEvent.NotificationPrefSelected -> viewModelScope.launch {
                // These steps run in order inside one coroutine, so the dialog closes only after
                // the choice is logged and saved and the token update has started.
                mixPanelManager.logNotificationPreference(event.preference)
                notificationPrefManager.set(event.preference)
                updateFirebaseMessagingToken(event.preference)
                updateState { copy(showNotificationPrefDialog = false) }
            }
        }

    }

    /**
     * Because the previous job is cancelled first, only the last call within debounceDuration runs
     * its action.
     */
    private fun debounceSearch(debounceDuration: Long, action: () -> Unit) {
        debounceSearchJob?.cancel()
        debounceSearchJob =
            viewModelScope.launch(Dispatchers.Main) {
                delay(debounceDuration)
                action()
            }
    }

    /**
     * The action runs after the delay, so logSearchOnFinder records the tab selected at that time,
     * not the tab selected at the keystroke.
     */
    private fun debounceSearchLogging(action: () -> Unit) {
        debounceLoggingJob?.cancel()
        debounceLoggingJob = viewModelScope.launch {
            delay(SEARCH_LOGGING_DELAY)
            action()
        }
    }

    /**
     * Each open method publishes a BottomSheetState that has only that one item set.
     */
    private fun openUnionBottomSheet(union: Union) {
        bottomSheetRepository.setState(
            BottomSheetState(union = union)
        )
    }

    private fun openInspectorBottomSheet(inspector: Inspector) {
        bottomSheetRepository.setState(
            BottomSheetState(inspector = inspector)
        )
    }

    private fun openVesselBottomSheet(vessel: Vessel) {
        bottomSheetRepository.setState(
            BottomSheetState(vessel = vessel)
        )
    }

    private fun logContactDetailsExpanded(typeOfDetails: TypeOfFinder) {
        mixPanelManager.logOpenedFinderContactDetails(typeOfDetails)
    }

    private fun logSearchOnFinder() {
        mixPanelManager.logSearchedOnFinderScreen(state.value.currentlySelectedTab)
    }

    private fun collectNotificationPrefs() {
        viewModelScope.launch {
            // Only a null value does anything, and it raises the dialog; a stored true or false
            // leaves the flag as it is, and hiding is left to NotificationPrefSelected.
            notificationPrefManager.shouldShowNotifications()
                .collect { isAccepted ->
                    // No preference stored yet
                    if (isAccepted == null) {
                        updateState { copy(showNotificationPrefDialog = true) }
                    }
                }
        }
    }

    /**
     * If accepted, the token is fetched asynchronously, posted on success and logged on failure.
     * If declined, the token is deleted and the result is not observed.
     */
    private fun updateFirebaseMessagingToken(hasAccepted: Boolean) {
        val firebaseMessaging = FirebaseMessaging.getInstance()

        if (hasAccepted) {
            firebaseMessaging.token
                .addOnSuccessListener {
                    // postToken runs in a coroutine in viewModelScope, so it does not run once the
                    // ViewModel is cleared.
                    viewModelScope.launch {
                        firebaseTokenRepository.postToken(it)
                    }
                }
                .addOnFailureListener {
                    Log.e(TAG, "updateFirebaseMessagingToken: $it")
                }
        } else {
            firebaseMessaging.deleteToken()
        }
    }

    companion object {
        private val TAG = FinderViewModel::class.simpleName
        private const val SEARCH_DELAY = 300L
        private const val SEARCH_LOGGING_DELAY = 1000L
    }
}
