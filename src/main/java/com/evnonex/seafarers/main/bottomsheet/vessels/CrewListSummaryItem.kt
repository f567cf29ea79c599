/*
 * Shows the crew list summary as an expandable section entry of the vessel details list; unlike
 * the union and agreement items, it takes only state and no event handler.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.ExpandableItem

class CrewListSummaryItem(private val state: VesselDetailsState) : ExpandableItemEntry {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Passes isFirstItem = false, like the other non-vessel sections.
        ExpandableItem(heading = stringResource(R.string.crew_list_summary), isFirstItem = false) {
            CrewListSummaryExpandableContent(state = state)
        }
    }
}
