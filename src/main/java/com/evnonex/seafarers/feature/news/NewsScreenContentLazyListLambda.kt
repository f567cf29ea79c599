package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * Builds the news list: a top-article item, four fixed items, then one item per world-news
 * article.
 */
internal class NewsScreenContentLazyListLambda(
    private val state: NewsState,
    private val eventHandler: (NewsEvent) -> Unit,
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.item {
      TopNewsColumn(
        topNewsArticle = state.topArticle,
        onArticleClicked = eventHandler,
        modifier = Modifier.heightIn(max = getScreenHeight())
      )
    }
    scope.item(null, null, NewsScreenLambda1)
    scope.item(null, null, NewsScreenContentItem3(state, eventHandler))
    scope.item(null, null, NewsScreenLambda2)
    scope.item(null, null, NewsScreenLambda3)
    val worldNewsArticles = state.worldNewsArticles
    val contentType = WorldNewsColumnContentType(WorldNewsColumnItemType, worldNewsArticles)
    val itemContent = WorldNewsColumnItemContent(worldNewsArticles) {
      eventHandler(NewsEvent.OnNewsArticleClicked(it))
    }
    // Item count comes from the list captured above. Keys are null, so items are keyed by
    // position, and all share the same null content type.
    scope.items(worldNewsArticles.size, null, contentType) { index -> itemContent(index) }
  }
}
