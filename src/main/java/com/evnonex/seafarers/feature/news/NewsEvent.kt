/*
 * Models news events as a sealed type; the only event carries the clicked NewsArticle.
 */
package com.evnonex.seafarers.feature.news

import com.evnonex.seafarers.data.model.NewsArticle

sealed interface NewsEvent {
  data class OnNewsArticleClicked(val newsArticle: NewsArticle) : NewsEvent
}
