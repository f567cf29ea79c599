/*
 * Draws state.topArticle with TopNewsItem and sends its clicks to eventHandler as events.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class NewsScreenTopItem(
    private val state: NewsState,
    private val eventHandler: (NewsEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The click converter is remembered on eventHandler, so it is rebuilt only when the
        // handler changes.
        TopNewsItem(
            newsItem = state.topArticle,
            onClick = remember(eventHandler) { NewsScreenTopArticleClick(eventHandler) },
        )
    }
}
