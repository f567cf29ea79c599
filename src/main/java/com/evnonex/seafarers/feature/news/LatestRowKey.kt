/*
 * Turns an article-based key function into an index-based one by reading items[index].
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

private class LatestRowKey(
    private val key: (NewsArticle) -> Any,
    private val items: List<NewsArticle>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
