package com.evnonex.feature_finder

import androidx.paging.compose.LazyPagingItems
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.Vessel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Paging refresh collector implementation.
 *
 * @param unionsPaged paged union items.
 * @param inspectorsPaged paged inspector items.
 * @param vesselsPaged paged vessels items.
 */
internal class PagingRefreshCollector(
    private val unionsPaged: LazyPagingItems<PagingResult<Union>>,
    private val inspectorsPaged: LazyPagingItems<PagingResult<Inspector>>,
    private val vesselsPaged: LazyPagingItems<PagingResult<Vessel>>,
) : FlowCollector<FinderEffect> {

    /**
     * Only UpdatePagingSources causes a refresh. Every other effect is ignored, and emit returns
     * Unit in both branches.
     */
    override suspend fun emit(value: FinderEffect) = if (value is FinderEffect.UpdatePagingSources) {
        // All three paged lists reload together, so every results tab is refreshed, not just the
        // one on screen.
        unionsPaged.refresh()
        inspectorsPaged.refresh()
        vesselsPaged.refresh()
    } else Unit
}
