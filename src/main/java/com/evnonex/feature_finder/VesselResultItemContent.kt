/*
 * Draws one vessel row in a lazy list from a paging result and sends its clicks to eventHandler
 * through a VesselClickCallback built with that result.
 */
package com.evnonex.feature_finder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evnonex.seafarers.core.ui.components.VesselResultItem
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Vessel

class VesselResultItemContent(
    private val eventHandler : (FinderEvent) -> Unit ) {

    @Composable
    operator fun invoke(scope : LazyItemScope,result : PagingResult<Vessel>?){
        // A null result, such as a paging placeholder that has not loaded yet, draws nothing.
        result?.let {
            VesselResultItem(
                vesselName = it.data.vesselName,
                displayMessage = it.data.displayMesage,
                IMONumber = it.data.iMONumber,
                country = it.data.vesselFlag,
                isAbandoned = it.data.hasAbandonedAgreement,
                onClick = VesselClickCallback(eventHandler = eventHandler, vesselFinderResult = result)
            )
        }
    }
}
