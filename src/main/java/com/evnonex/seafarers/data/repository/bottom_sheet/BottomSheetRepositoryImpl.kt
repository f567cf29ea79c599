/*
 * Keeps the current bottom sheet state in one singleton StateFlow that starts at null. The set and
 * clear methods replace the stored value, and getState's flow yields the latest value and then
 * each later change.
 */
package com.evnonex.seafarers.data.repository.bottom_sheet

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

@Singleton
class BottomSheetRepositoryImpl @Inject constructor() : BottomSheetRepository {
    private val _state = MutableStateFlow<BottomSheetState?>(null)

    override suspend fun getState(): Flow<BottomSheetState?> {
        // Wrapping the collect in a new flow hides the mutable type from callers. A state equal to
        // the current one is not emitted again.
        return flow {
            _state.collect { emit(it) }
        }
    }

    override fun setState(bottomSheetState: BottomSheetState) {
        _state.update { bottomSheetState }
    }

    override fun clearState() {
        _state.update { null }
    }
}
