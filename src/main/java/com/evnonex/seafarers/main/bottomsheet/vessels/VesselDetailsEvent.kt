/*
 * Lists the user actions a vessel details sheet can report; because the interface is sealed, an
 * exhaustive when must cover every case.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import com.evnonex.seafarers.data.model.AffiliatedUnion

sealed interface VesselDetailsEvent {
    object OnCloseClicked : VesselDetailsEvent

    object OnShareClicked : VesselDetailsEvent

    data class OnAffiliatedUnionClicked(val union: AffiliatedUnion) : VesselDetailsEvent

    data class OnSignatoryAffiliateClicked(val unionId: String) : VesselDetailsEvent
}
