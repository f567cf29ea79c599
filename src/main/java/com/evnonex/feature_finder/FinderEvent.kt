/*
 * Sealed set of finder events, each a data class holding its payload, so a when over them can be
 * exhaustive. They carry tab switches, search text, a notification choice, item clicks and
 * per-kind result counts.
 */
package com.evnonex.feature_finder

import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.Vessel
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder

sealed interface FinderEvent {
    data class OnTabChanged(val tab: TypeOfFinder) : FinderEvent
    data class UpdateSearchInput(val input: String) : FinderEvent
    data class NotificationPrefSelected(val preference: Boolean) : FinderEvent
    data class OnVesselClicked(val vessel: Vessel) : FinderEvent
    data class OnInspectorClicked(val inspector: Inspector) : FinderEvent
    data class OnUnionClicked(val union: Union) : FinderEvent
    /**
     * Nullable count: receivers must handle an absent total.
     */
    data class OnVesselsResultsAvailable(val totalResults: Int?) : FinderEvent
    data class OnInspectorResultsAvailable(val totalResults: Int?) : FinderEvent
    data class OnUnionResultsAvailable(val totalResults: Int?) : FinderEvent
}
