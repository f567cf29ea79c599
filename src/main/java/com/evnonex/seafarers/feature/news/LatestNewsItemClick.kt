/*
 * Binds one article to a click callback, giving a no-argument function that forwards that article.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

private class LatestNewsItemClick(
    private val onClick: (NewsArticle) -> Unit,
    private val article: NewsArticle,
) : () -> Unit {
    override fun invoke() {
        onClick(article)
    }
}
