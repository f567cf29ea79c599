package com.evnonex.feature_finder

import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union

/**
 * On click callback implementation.
 *
 * @param eventHandler event handler lambda.
 * @param unionFinderResult paged union item.
 */
internal class UnionClickCallback(
    private val eventHandler: (FinderEvent) -> Unit,
    private val unionFinderResult: PagingResult<Union>
) : () -> Unit {

    override fun invoke() {
        // The handler receives the union data, not the paging wrapper holding it.
        eventHandler(FinderEvent.OnUnionClicked(unionFinderResult.data))
    }
}
