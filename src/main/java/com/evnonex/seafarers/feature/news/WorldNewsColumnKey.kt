/*
 * Gives a lazy-list index a key by applying the key function to the article at that index.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

class WorldNewsColumnKey(
    private val key: (NewsArticle) -> Any,
    private val items: List<NewsArticle>,
) : Function1<Int, Any> {
  override fun invoke(index: Int): Any = key(items[index])
}
