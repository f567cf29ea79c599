/*
 * Renders the world-news article at a given index as a WorldNewsItem whose clicks reach
 * eventHandler as events.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnonex.seafarers.data.model.NewsArticle

private class NewsScreenWorldItem(
    private val items: List<NewsArticle>,
    private val eventHandler: (NewsEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // The converter is remembered on eventHandler only and captures no article; it receives
        // the article when invoked.
        WorldNewsItem(
            newsItem = item,
            onClick = remember(eventHandler) { NewsScreenWorldArticleClick(eventHandler) },
        )
    }
}
