package com.evnonex.seafarers.main.bottomsheet.infoarticle

import androidx.lifecycle.viewModelScope
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.repository.InfoArticlesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InfoArticleViewModel @Inject constructor(
    private val infoArticleRepository: InfoArticlesRepository
) : MVIViewModel<InfoArticleState, InfoArticleEvent, InfoArticleEffect>() {

    override val _state = MutableStateFlow(InfoArticleState.Initial)

    fun onStart(articleUuid: String) {
        handleUpdatingArticleInState(articleUuid)
    }

    private var articleJob: Job? = null

    /**
     * Each call cancels the lookup before it and clears the article it showed, so only the
     * article asked for last is shown.
     */
    private fun handleUpdatingArticleInState(articleUuid: String) {
        articleJob?.cancel()
        updateState { InfoArticleState.Initial }
        articleJob = viewModelScope.launch {
            val article = infoArticleRepository.getArticleById(articleUuid)
            // A null lookup keeps the empty placeholder.
            if (article != null) {
                updateState { copy(article = article) }
            }
        }
    }

    override fun handleEvent(event: InfoArticleEvent) {

    }
}
