/*
 * Runs the info-articles screen by turning user events into state changes and effects, and exposes
 * a paged flow of article overviews filtered by the current tab and search text. Each paging
 * source reads the tab and search text from the state only when it is created. A change to either
 * therefore reaches the list only through a new source, which the view model asks for by posting
 * UpdatePagingSource. Search typing is debounced, and selecting an article logs analytics for the
 * current tab and hands the article uuid to the bottom-sheet repository.
 */
package com.evnonex.feature_info

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.model.InfoArticleCategory
import com.evnonex.seafarers.data.model.InfoArticleOverview
import com.evnonex.seafarers.data.model.analytics.ArticleType
import com.evnonex.seafarers.data.repository.InfoArticlesRepository
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetState
import com.evnonex.seafarers.data.repository.pagingsource.InfoArticlesPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class InfoViewModel @Inject constructor(
    private val bottomSheetRepository: BottomSheetRepository,
    private val infoArticlesRepository: InfoArticlesRepository,
    private val mixPanelManager: AnalyticsManager
) : MVIViewModel<InfoState, InfoEvent, InfoEffect>() {

    /**
     * Holds the pending search refresh so that each new keystroke can cancel it before starting
     * its own.
     */
    private var debounceJob: Job? = null

    override val _state = MutableStateFlow(InfoState.default)

    /**
     * The factory reads state.value on every call, so each new source captures the filters current
     * at that moment; cachedIn keeps the loaded pages (15 per page) alive in viewModelScope for
     * later collectors.
     */
    val infoArticlesPager: Flow<PagingData<InfoArticleOverview>> = Pager(
        config = PagingConfig(pageSize = 15),
        pagingSourceFactory = {
            InfoArticlesPagingSource(
                searchInput = state.value.searchInput,
                infoArticlesRepository = infoArticlesRepository,
                category = state.value.currentTab
            )
        }
    ).flow.cachedIn(viewModelScope)

    override fun handleEvent(event: InfoEvent) {
        when(event) {
            is InfoEvent.OnClearSearchInputClicked -> {
                updateState { copy(searchInput = "") }
                postEffect(InfoEffect.UpdatePagingSource)
            }
            is InfoEvent.OnTabClicked -> {
                // Switching tabs also clears the search text, so the new tab's first source loads
                // without a search filter.
                updateState { copy(currentTab = event.tab, searchInput= "") }
                postEffect(InfoEffect.UpdatePagingSource)
            }
            is InfoEvent.OnArticleSelected -> {
                logArticleOpened()
                bottomSheetRepository.clearState()
                bottomSheetRepository.setState(bottomSheetState = BottomSheetState(articleUuid = event.articleUuid))
            }
            is InfoEvent.OnSearchInputChanged -> {
                updateState { copy(searchInput = event.input) }
                // Example: typing "a" then "ab" 100 ms apart cancels the first job, so only one
                // refresh is posted, 300 ms after the second keystroke.
                debounce(300L) {
                    postEffect(InfoEffect.UpdatePagingSource)
                }
            }
            else -> Unit
        }
    }

    // Cancels any pending action and runs only the latest one after the delay.
    private fun debounce(
        delayInMillis: Long,
        action: () -> Unit
    ) {
        debounceJob?.cancel()
        // The delay and the action both run on the main dispatcher, and cancelling the job during
        // the delay skips the action.
        debounceJob = viewModelScope.launch(Dispatchers.Main) {
            delay(delayInMillis)
            action()
        }
    }

    private fun logArticleOpened() {
        // Analytics uses the tab that is currently selected, not the article's own category;
        // categories other than these two log nothing.
        when (state.value.currentTab) {
            InfoArticleCategory.HEALTH_AND_WELLBEING -> mixPanelManager.logArticleOpened(ArticleType.HEALTH_AND_WELLBEING)
            InfoArticleCategory.RIGHTS -> mixPanelManager.logArticleOpened(ArticleType.RIGHTS)
            else -> Unit
        }
    }
}
