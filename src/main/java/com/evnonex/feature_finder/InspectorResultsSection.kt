package com.evnonex.feature_finder

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.PagingResult

/**
 * Composable section for inspector results.
 *
 * @param state ui state.
 * @param inspectorsPaged paged inspector items.
 * @param eventHandler event handler lambda.
 */
internal class InspectorResultsSection(
    private val state: FinderState,
    private val inspectorsPaged: LazyPagingItems<PagingResult<Inspector>>,
    private val eventHandler: (FinderEvent) -> Unit
) : @Composable () -> Unit {
    /**
     * State and paged items are captured at construction, so showing a changed state needs a new
     * section instance.
     */
    @Composable
    override fun invoke() {
        InspectorResultsList(
            state = state,
            items = inspectorsPaged,
            onItemClick = eventHandler
        )
    }
}
