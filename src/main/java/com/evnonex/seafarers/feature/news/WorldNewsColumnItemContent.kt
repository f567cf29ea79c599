/*
 * Composes the world news row for one index by reading the article from the captured list, drawing
 * it with top padding and forwarding its click. The index must be within the list the object was
 * built with.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.evnonex.seafarers.data.model.NewsArticle

class WorldNewsColumnItemContent(
    private val items: List<NewsArticle>,
    private val onNewsArticleClicked: (NewsArticle) -> Unit,
) {
  @Composable
  operator fun invoke(index: Int) {
    val newsArticle: NewsArticle = items[index]
    WorldNewsItem(
      modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
      newsItem = newsArticle,
      onClick = { onNewsArticleClicked(it) }
    )
  }
}
