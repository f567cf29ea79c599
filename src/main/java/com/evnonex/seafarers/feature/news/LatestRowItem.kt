/*
 * Renders the latest-row article at a given index as a LatestNewsItem, with a remembered forwarder
 * for its clicks.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnonex.seafarers.data.model.NewsArticle

private class LatestRowItem(
    private val items: List<NewsArticle>,
    private val onNewsArticleClicked: (NewsArticle) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // The forwarder is remembered on onNewsArticleClicked, so recomposition reuses it until
        // the callback changes; it captures no article.
        LatestNewsItem(
            newsItem = item,
            onClick = remember(onNewsArticleClicked) { LatestRowArticleClick(onNewsArticleClicked) },
        )
    }
}
