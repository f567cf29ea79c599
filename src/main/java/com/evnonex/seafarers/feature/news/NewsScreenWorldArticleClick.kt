/*
 * Converts a world-news article click into an OnNewsArticleClicked event for the event handler.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

internal class NewsScreenWorldArticleClick(private val eventHandler: (NewsEvent) -> Unit) : (NewsArticle) -> Unit {
    override fun invoke(article: NewsArticle) = eventHandler(NewsEvent.OnNewsArticleClicked(article))
}
