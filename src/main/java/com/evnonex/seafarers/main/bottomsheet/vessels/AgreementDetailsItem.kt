/*
 * Wraps the agreement-details content in an expandable section entry for the vessel details list,
 * with its heading taken from string resources.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.ExpandableItem

class AgreementDetailsItem(
    private val state: VesselDetailsState,
    private val eventHandler: (VesselDetailsEvent) -> Unit
) : ExpandableItemEntry {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ExpandableItem(
            heading = stringResource(R.string.agreement_details), isFirstItem = false
        ) {
            // Named arguments pass on the same state and event handler that this item was built
            // with.
            AgreementDetailsExpandableContent(state = state, eventHandler = eventHandler)
        }
    }
}
