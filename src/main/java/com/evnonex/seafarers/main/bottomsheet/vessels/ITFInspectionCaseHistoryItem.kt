/*
 * Shows the inspection case history as an expandable section entry built from the shared vessel
 * details state.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.ExpandableItem

class ITFInspectionCaseHistoryItem(private val state: VesselDetailsState) : ExpandableItemEntry {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Passes isFirstItem = false, like every section except vessel details.
        ExpandableItem(
            heading = stringResource(R.string.itf_inspection_case_history), isFirstItem = false
        ) {
            // Only the state is passed, so this section's content gets no event handler and cannot
            // send events through this item.
            ITFInspectionCaseHistoryExpandableContent(state = state)
        }
    }
}
