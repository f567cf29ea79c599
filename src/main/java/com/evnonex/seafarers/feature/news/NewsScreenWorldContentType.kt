/*
 * Turns an article-based content-type function into an index-based one via items[index].
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

private class NewsScreenWorldContentType(
    private val contentType: (NewsArticle) -> Any?,
    private val items: List<NewsArticle>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
