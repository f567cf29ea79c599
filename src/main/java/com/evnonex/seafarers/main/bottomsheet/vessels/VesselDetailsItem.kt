package com.evnonex.seafarers.main.bottomsheet.vessels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.ExpandableItem

/**
 * Renders the vessel details section from the state passed in at construction. The item holds no
 * state of its own.
 */
class VesselDetailsItem(private val state: VesselDetailsState) : ExpandableItemEntry {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // This is the only section here that passes isFirstItem = true, so it starts expanded.
        // Every other section item passes false.
        ExpandableItem(heading = stringResource(R.string.vessel_details), isFirstItem = true) {
            VesselDetailsExpandableContent(state = state)
        }
    }
}
