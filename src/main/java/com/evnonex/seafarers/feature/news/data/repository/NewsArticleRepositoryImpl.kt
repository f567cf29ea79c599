/*
 * Each call builds a new RssFeedFetcher and does a blocking HTTP GET. Failures give an empty list
 * rather than an exception.
 */
package com.evnonex.seafarers.feature.news.data.repository

import com.evnonex.seafarers.data.model.NewsArticle
import com.evnonex.seafarers.feature.news.data.rss.RssFeedFetcher
import javax.inject.Inject

class NewsArticleRepositoryImpl @Inject constructor() : NewsArticleRepository {

    override fun getNewsArticles(): List<NewsArticle> {
        return RssFeedFetcher().getData()
    }
}
