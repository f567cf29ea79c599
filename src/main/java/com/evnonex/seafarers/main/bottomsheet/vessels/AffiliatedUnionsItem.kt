/*
 * Wraps the affiliated-unions content in an expandable section, so the vessel details list can
 * show it as one entry.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.ExpandableItem

class AffiliatedUnionsItem(
    private val state: VesselDetailsState,
    private val eventHandler: (VesselDetailsEvent) -> Unit
) : ExpandableItemEntry {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ExpandableItem(
            heading = stringResource(R.string.affiliated_unions), isFirstItem = false
        ) {
            // Passes both the state and the handler, so the section body can read the details and
            // send events back up.
            AffiliatedUnionsExpandableContent(state, eventHandler)
        }
    }
}
