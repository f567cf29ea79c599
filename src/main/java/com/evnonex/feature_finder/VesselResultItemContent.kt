package com.evnonex.feature_finder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evnonex.seafarers.core.ui.components.VesselResultItem
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Vessel

/**
 * Wraps the finder's event handler so a tapped vessel row reaches it as a FinderEvent.
 */
class VesselResultItemContent(
    private val eventHandler : (FinderEvent) -> Unit ) {

    @Composable
    operator fun invoke(scope : LazyItemScope,result : PagingResult<Vessel>?){
        // A null result draws nothing for this item.
        result?.let {
            VesselResultItem(
                vesselName = it.data.vesselName,
                flag = it.data.displayMesage,
                imo = it.data.IMONumber,
                vesselFlagUrl = it.data.vesselFlag,
                isAbandoned = it.data.hasAbandonedAgreement,
                onVesselClick = VesselResultClick(eventHandler = eventHandler, pagingResult = result)
            )
        }
    }
}
