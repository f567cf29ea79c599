package com.evnonex.feature_finder

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union

/**
 * Composable section for union results.
 *
 * @param state ui state.
 * @param unionsPaged paged union items.
 * @param eventHandler event handler lambda.
 */
internal class UnionResultsSection(
    private val state: FinderState,
    private val unionsPaged: LazyPagingItems<PagingResult<Union>>,
    private val eventHandler: (FinderEvent) -> Unit,
) : @Composable () -> Unit {
    /**
     * State is fixed at construction, so callers must build a new section to show a changed
     * FinderState.
     */
    @Composable
    override fun invoke() {
        UnionResultsList(
            state = state,
            items = unionsPaged,
            onItemClick = eventHandler
        )
    }
}
