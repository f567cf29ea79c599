/*
 * Gives a lazy-list index a content type by applying the given function to the article at that
 * index.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

class WorldNewsColumnContentType(
    private val contentType: (NewsArticle) -> Any?,
    private val items: List<NewsArticle>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
