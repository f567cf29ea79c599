/*
 * Acts as a flow collector for vessel details effects, turning each close-sheet effect into a call
 * to the supplied callback.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import kotlinx.coroutines.flow.FlowCollector

class CloseBottomSheetCollector(private val onCloseClicked: () -> Unit) :
    FlowCollector<VesselDetailsEffect> {
    override suspend fun emit(value: VesselDetailsEffect) {
        when (value) {
            is VesselDetailsEffect.CloseBottomSheet -> {
                onCloseClicked()
            }
        }
    }
}
