/*
 * Fills a lazy list with the news screen in a fixed order: top article, spacer, latest row,
 * spacer, world news header, then one row per world news article. World news clicks are wrapped as
 * article-click events before reaching the shared handler.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.newsContentItems(state: NewsState, eventHandler: (NewsEvent) -> Unit) =
  NewsScreenContentItems(state, eventHandler)(this)

internal class NewsScreenContentItems(
    private val state: NewsState,
    private val eventHandler: (NewsEvent) -> Unit,
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    scope.item(null, null) { NewsScreenTopItem(state, eventHandler)(this) }
    scope.item(null, null, NewsScreenFixedItems.spacerAfterTopArticle)
    scope.item(null, null) { NewsScreenLatestRowItem(state, eventHandler)(this) }
    scope.item(null, null, NewsScreenFixedItems.spacerAfterLatestRow)
    scope.item(null, null, NewsScreenFixedItems.worldNewsHeader)
    val worldNewsArticles = state.worldNewsArticles
    val contentType = WorldNewsColumnContentType(WorldNewsColumnItemType, worldNewsArticles)
    val itemContent = WorldNewsColumnItemContent(worldNewsArticles) {
      eventHandler(NewsEvent.OnNewsArticleClicked(it))
    }
    // The count comes from the same list that the content-type and item-content objects index
    // into, so each index is in range. The null key means items are keyed by position.
    scope.items(worldNewsArticles.size, null, contentType) { index -> itemContent(index) }
  }
}
