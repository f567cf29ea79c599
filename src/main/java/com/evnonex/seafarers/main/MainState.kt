/*
 * Immutable screen state pairing optional bottom-sheet data with a visibility flag; the default
 * has neither.
 */
package com.evnonex.seafarers.main

import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetState

data class MainState(
    val bottomSheetState: BottomSheetState?,
    val showBottomSheet: Boolean,
) {
    companion object {
        val default = MainState(null, false)
    }
}
