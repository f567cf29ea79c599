package com.evnonex.feature_finder

import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Vessel

/**
 * On click callback implementation.
 *
 * @param eventHandler event handler lambda.
 * @param vesselFinderResult paged vessel item.
 */
internal class VesselClickCallback(
    private val eventHandler: (FinderEvent) -> Unit,
    private val vesselFinderResult: PagingResult<Vessel>
) : () -> Unit {
    override fun invoke() {
        // Only the vessel data from the paged result is sent with the click event.
        eventHandler(FinderEvent.OnVesselClicked(vesselFinderResult.data))
    }
}
