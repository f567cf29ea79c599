package com.evnonex.feature_finder

import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.PagingResult

/**
 * On click callback implementation.
 *
 * @param eventHandler event handler lambda.
 * @param inspectorsFinderResult inspector result.
 */
internal class InspectorClickCallback(
    private val eventHandler: (FinderEvent) -> Unit,
    private val inspectorsFinderResult: PagingResult<Inspector>
) : () -> Unit {

    /**
     * The handler receives result.data, not the PagingResult wrapper around it.
     */
    override fun invoke() {
        eventHandler(FinderEvent.OnInspectorClicked(inspectorsFinderResult.data))
    }
}
