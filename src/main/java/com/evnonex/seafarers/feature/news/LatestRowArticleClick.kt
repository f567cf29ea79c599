/*
 * Wraps a per-article click callback as a function object that forwards each article unchanged.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

internal class LatestRowArticleClick(
    private val onNewsArticleClicked: (NewsArticle) -> Unit,
) : (NewsArticle) -> Unit {
    override fun invoke(article: NewsArticle) = onNewsArticleClicked(article)
}
