/*
 * Gives every world news article the same null content type.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

object WorldNewsColumnItemType : Function1<NewsArticle, Any?> {
  override fun invoke(article: NewsArticle): Any? = null
}
