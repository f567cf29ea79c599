/*
 * Converts an article click into an OnNewsArticleClicked event and passes it to the event handler.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

internal class NewsScreenLatestRowClick(private val eventHandler: (NewsEvent) -> Unit) : (NewsArticle) -> Unit {
    override fun invoke(article: NewsArticle) = eventHandler(NewsEvent.OnNewsArticleClicked(article))
}
