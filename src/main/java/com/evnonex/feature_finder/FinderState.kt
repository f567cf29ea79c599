/*
 * Holds what the finder screen shows: the search text, the selected tab, a result count per tab
 * and whether to ask for a notification preference; the default starts empty on the inspector tab.
 */
package com.evnonex.feature_finder

import com.evnonex.seafarers.data.model.analytics.TypeOfFinder

data class FinderState(
    val searchInput: String,
    val currentlySelectedTab : TypeOfFinder,
    val unionResults : Int,
    val inspectorResults : Int,
    val vesselsResults : Int,
    val showNotificationPrefDialog : Boolean
) {
    companion object {
        val default: FinderState = FinderState(
                "",
                TypeOfFinder.INSPECTOR,
                0,
                0,
                0,false
            )
    }
}
