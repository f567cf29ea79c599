/*
 * Loads news articles once when the view model is built and splits them into the top, latest and
 * world news parts of the state. Article clicks log an analytics event and put the article into
 * the shared bottom sheet state. Kotlin runs initializers in declaration order, so `_state` exists
 * before the `init` block starts the load.
 */
package com.evnonex.seafarers.feature.news

import androidx.lifecycle.viewModelScope
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.model.NewsArticle
import com.evnonex.seafarers.data.model.analytics.ArticleType
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetState
import com.evnonex.seafarers.feature.news.data.repository.NewsArticleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewsViewModel @Inject constructor(
  private val bottomSheetRepository: BottomSheetRepository,
  private val newsArticleRepository: NewsArticleRepository,
  private val mixPanelManager: AnalyticsManager
) : MVIViewModel<NewsState, NewsEvent, NewsEffect>() {

  /**
   * Starts empty, so the screen shows no articles until the repository call finishes.
   */
  override val _state = MutableStateFlow(NewsState())

  private fun getNewsArticles() {
    // Runs the repository call on the IO dispatcher inside `viewModelScope`, so the load is
    // cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) {
      updateNewsArticles(newsArticleRepository.getNewsArticles())
    }
  }

  // The first article is the top story, the next five are the latest, the rest is world news.
  private fun updateNewsArticles(articleList: List<NewsArticle>) {
    // With ten articles, index 0 becomes the top article, indices 1 to 5 become the latest row,
    // and indices 6 to 9 become the four world news items.
    updateState {
      // With fewer than six articles the latest row is shorter; with none there is no top article.
      copy(
        topArticle = articleList.firstOrNull(),
        latestArticles = articleList.drop(1).take(5),
        worldNewsArticles = articleList.drop(6),
      )
    }
  }

  override fun handleEvent(event: NewsEvent) {
    when (event) {
      is NewsEvent.OnNewsArticleClicked -> {
        // Each click logs a news-type open and then hands the article to the bottom sheet
        // repository.
        logArticleOpened()
        openNewsArticleBottomSheet(newsArticle = event.newsArticle)
      }
    }
  }

  private fun logArticleOpened() {
    mixPanelManager.logArticleOpened(ArticleType.NEWS)
  }

  private fun openNewsArticleBottomSheet(newsArticle: NewsArticle) {
    bottomSheetRepository.setState(bottomSheetState = BottomSheetState(newsArticle = newsArticle))
  }

  init {
    getNewsArticles()
  }
}
