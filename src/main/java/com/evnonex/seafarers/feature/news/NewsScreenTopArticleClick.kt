/*
 * Turns a click on a possibly null article into an OnNewsArticleClicked event for the handler.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

internal class NewsScreenTopArticleClick(private val eventHandler: (NewsEvent) -> Unit) : (NewsArticle?) -> Unit {
    override fun invoke(article: NewsArticle?) {
        // A null article sends no event.
        article?.let { eventHandler(NewsEvent.OnNewsArticleClicked(article)) }
    }
}
