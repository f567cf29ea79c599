/*
 * Holds one bottom sheet state that callers set, clear and observe as a flow.
 */
package com.evnonex.seafarers.data.repository.bottom_sheet

import kotlinx.coroutines.flow.Flow

interface BottomSheetRepository {
    suspend fun getState(): Flow<BottomSheetState?>
    fun setState(bottomSheetState: BottomSheetState)
    fun clearState()
}
