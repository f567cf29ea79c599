/*
 * Draws the LatestRow section from the screen state with small top padding. Article clicks from
 * the row reach eventHandler as OnNewsArticleClicked events.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

internal class NewsScreenLatestRowItem(
    private val state: NewsState,
    private val eventHandler: (NewsEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click converter is remembered on eventHandler, so recomposition keeps one instance
        // while the handler is unchanged.
        LatestRow(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.small_100),
            ),
            state = state,
            onNewsArticleClicked = remember(eventHandler) { NewsScreenLatestRowClick(eventHandler) },
        )
    }
}
