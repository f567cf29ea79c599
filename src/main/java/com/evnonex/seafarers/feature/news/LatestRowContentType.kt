/*
 * Turns an article-based content-type function into an index-based one by first reading
 * items[index].
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

private class LatestRowContentType(
    private val contentType: (NewsArticle) -> Any?,
    private val items: List<NewsArticle>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
