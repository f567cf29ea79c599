package com.evnonex.seafarers.main.bottomsheet.infoarticle

import androidx.lifecycle.viewModelScope
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.repository.InfoArticlesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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

    /**
     * Each call starts its own lookup, so overlapping calls race and the last non-null result to
     * finish wins.
     */
    private fun handleUpdatingArticleInState(articleUuid: String) {
        viewModelScope.launch {
            val article = infoArticleRepository.getArticleById(articleUuid)
            // A null lookup keeps whatever article is already in state, possibly the empty
            // placeholder.
            if (article != null) {
                updateState { copy(article = article) }
            }
        }
    }

    override fun handleEvent(event: InfoArticleEvent) {

    }
}
