/*
 * Mirrors the bottom-sheet repository's state into MainState and clears it on events. Collection
 * starts in init and runs for the view model's scope. Each emitted value sets both
 * bottomSheetState and showBottomSheet, and a null value hides the sheet.
 */
package com.evnonex.seafarers.main

import androidx.lifecycle.viewModelScope
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val bottomSheetRepository: BottomSheetRepository
) : MVIViewModel<MainState, MainEvent, MainEffect>() {

    /**
     * Holds MainState.default until the repository's flow emits its first value.
     */
    override val _state = MutableStateFlow(MainState.default)

    init {
        collectBottomSheetFlow()
    }

    private fun collectBottomSheetFlow() {
        viewModelScope.launch {
            // Each emission, null included, replaces both fields together, so showBottomSheet
            // stays in step with bottomSheetState.
            bottomSheetRepository.getState().collect { bottomSheetState ->
                updateState { copy(
                    bottomSheetState = bottomSheetState,
                    showBottomSheet = showBottomSheet(bottomSheetState)
                ) }
            }
        }
    }

    /**
     * True for any non-null state, so null is the only value that hides the sheet.
     */
    fun showBottomSheet(bottomSheetState: BottomSheetState?) = bottomSheetState != null

    private fun clearSelectedArticle() {
        // Hides the sheet locally first, without waiting on the flow, then clears the repository.
        updateState {
            copy(bottomSheetState = null, showBottomSheet = false)
        }
        bottomSheetRepository.clearState()
    }

    override fun handleEvent(event: MainEvent) {
        when(event) {
            is MainEvent.ClearSelectedArticle -> clearSelectedArticle()
            is MainEvent.OnBottomSheetCloseClicked -> bottomSheetRepository.clearState()
        }
    }
}
