/*
 * Sealed set of vessel details effects, whose only case closes the bottom sheet.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

sealed interface VesselDetailsEffect {
    object CloseBottomSheet : VesselDetailsEffect
}
