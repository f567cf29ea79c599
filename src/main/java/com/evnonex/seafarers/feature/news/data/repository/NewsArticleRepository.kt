/*
 * Supplies news articles through a plain blocking call that returns a list.
 */
package com.evnonex.seafarers.feature.news.data.repository

import com.evnonex.seafarers.data.model.NewsArticle

interface NewsArticleRepository {
    fun getNewsArticles(): List<NewsArticle>
}
