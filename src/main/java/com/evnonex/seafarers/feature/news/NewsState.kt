/*
 * Holds the news screen's split article lists, which stay empty and null until the view model
 * fills them.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

data class NewsState(
  val topArticle: NewsArticle? = null,
  val latestArticles: List<NewsArticle> = listOf(),
  val worldNewsArticles: List<NewsArticle> = listOf(),
)
