package com.evnonex.feature_finder

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Vessel

/**
 * Composable section for vessels results.
 *
 * @param state ui state.
 * @param vesselsPaged paged vessel items.
 * @param eventHandler event handler lambda.
 */
internal class VesselResultsSection(
    private val state: FinderState,
    private val vesselsPaged: LazyPagingItems<PagingResult<Vessel>>,
    private val eventHandler: (FinderEvent) -> Unit,
) : @Composable () -> Unit {
    /**
     * Holds the state given at construction, so showing newer state requires building a new
     * section instance.
     */
    @Composable
    override fun invoke() {
        VesselsResultsList(
            state = state,
            items = vesselsPaged,
            onItemClick = eventHandler
        )
    }
}
