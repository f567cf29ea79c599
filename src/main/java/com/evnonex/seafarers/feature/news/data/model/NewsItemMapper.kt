/*
 * Turns a parsed NewsItem into a NewsArticle, passing fields by position in the order of
 * NewsArticle's constructor.
 */
package com.evnonex.seafarers.feature.news.data.model

import com.evnonex.seafarers.data.model.NewsArticle

fun NewsItem.toNewsArticle(): NewsArticle =
    NewsArticle(
        guid,
        title,
        link,
        description,
        pubDate,
        enclosureUrl
    )
