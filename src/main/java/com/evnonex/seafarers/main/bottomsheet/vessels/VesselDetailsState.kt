/*
 * Holds a vessel together with its detail record as one immutable state value.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import com.evnonex.seafarers.data.model.Vessel
import com.evnonex.seafarers.data.model.VesselDetail

data class VesselDetailsState(val vessel: Vessel, val vesselDetail: VesselDetail) {
    companion object {
        /**
         * Starting value built from both models' default() factories, so neither field has to be
         * nullable.
         */
        val Initial: VesselDetailsState = VesselDetailsState(
            vessel = Vessel.default(),
            vesselDetail = VesselDetail.default(),
        )
    }
}
