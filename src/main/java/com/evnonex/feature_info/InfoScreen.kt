/*
 * Shows the info section. InfoComposable gets InfoViewModel through Hilt and collects its state
 * and paged article flow. It passes them to the stateless InfoScreen, which draws category tabs, a
 * search field and a two-column grid of article previews. User actions go back to the view model
 * as InfoEvent values through postEvent. A separate effects flow carries one-time commands, and
 * UpdatePagingSource refreshes the paged list. InfoState holds the selected tab and search text
 * for both the tab row and the article list.
 */
package com.evnonex.feature_info

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.evnonex.seafarers.core.ui.components.ArticlePreview
import com.evnonex.seafarers.core.ui.components.CommonBackground
import com.evnonex.seafarers.core.ui.components.PagerTab
import com.evnonex.seafarers.core.ui.components.SearchTextField
import com.evnonex.seafarers.core.ui.components.VerticalSpacer
import com.evnonex.seafarers.data.model.InfoArticleCategory
import com.evnonex.seafarers.data.model.InfoArticleOverview
import com.evnonex.seafarers.ui.info.R

@Composable
fun InfoComposable(onMenuClicked: () -> Unit) {
    val model = hiltViewModel<InfoViewModel>()
    val state by model.state.collectAsState()
    // collectAsLazyPagingItems returns a LazyPagingItems remembered across recompositions, so the
    // effect collector below can call refresh on the same instance the grid reads from.
    val infoArticles = model.infoArticlesPager.collectAsLazyPagingItems()

    // handle one time events
    LaunchedEffect(key1 = Unit) {
        // With key Unit this collector starts once when the composable enters composition and is
        // not restarted on recomposition. Leaving composition cancels it, so effects emitted while
        // off screen are not handled here.
        model.effects.collect {
            // UpdatePagingSource is the only effect handled; refresh reloads the paged articles
            // from their first load.
            when (it) {
                is InfoEffect.UpdatePagingSource -> infoArticles.refresh()
            }
        }
    }

    // The screen gets only state and callbacks, never the view model, so every change goes through
    // postEvent.
    InfoScreen(state, infoArticles, model::postEvent, onMenuClicked)
}

@Composable
fun InfoScreen(
    state: InfoState,
    infoArticles: LazyPagingItems<InfoArticleOverview>,
    eventHandler: (InfoEvent) -> Unit,
    onMenuClicked: () -> Unit
) {
    CommonBackground(
        topAppBarTitle = stringResource(id = R.string.info_app_bar_title),
        onMenuClicked = onMenuClicked
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            /* Tabs */
            VerticalSpacer(dimensionResource(R.dimen.normal_100))
            Row(modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.normal_100))
                .fillMaxWidth()
                .wrapContentHeight()) {
                // Loops over every category, but only RIGHTS and HEALTH_AND_WELLBEING draw a tab;
                // any other value draws nothing. Each tab has weight 1f, so the two tabs split the
                // row width equally, half each.
                InfoArticleCategory.values().forEach {
                    when (it) {
                        InfoArticleCategory.RIGHTS -> {
                            PagerTab(
                                modifier = Modifier.weight(1f),
                                title = stringResource(R.string.rights),
                                isSelected = state.currentTab == it,
                            ) {
                                // The click only posts the category. The highlight moves once the
                                // view model updates state.currentTab.
                                eventHandler(InfoEvent.OnTabClicked(it))
                            }
                        }

                        InfoArticleCategory.HEALTH_AND_WELLBEING -> {
                            PagerTab(
                                modifier = Modifier.weight(1f),
                                title = stringResource(R.string.health_and_wellbeing),
                                isSelected = state.currentTab == it,
                            ) {
                                eventHandler(InfoEvent.OnTabClicked(it))
                            }
                        }

                        else -> {}
                    }
                }
            }
            VerticalSpacer(dimensionResource(R.dimen.normal_100))

            /* Articles */
            InfoArticlesList(state = state, infoArticles = infoArticles, eventHandler = eventHandler)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun InfoArticlesList(
    state: InfoState,
    infoArticles: LazyPagingItems<InfoArticleOverview>,
    eventHandler: (InfoEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The field shows state.searchInput, so typed text appears only after the view model
        // reflects it back through state.
        SearchTextField(
            Modifier.padding(horizontal = dimensionResource(R.dimen.normal_100)),
            searchInput = state.searchInput,
            hint = stringResource(id = R.string.search),
            onValueChanged = { eventHandler(InfoEvent.OnSearchInputChanged(it)) },
            onClearSearchText = { eventHandler(InfoEvent.OnClearSearchInputClicked) })

        // Two fixed columns in a staggered layout let previews of different heights stack without
        // gaps. The same dimension resource sets the outer padding and the spacing between items
        // in both directions.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(
                    id = R.dimen.normal_100
                ), vertical = dimensionResource(id = R.dimen.normal_100)
            ),
            verticalItemSpacing = dimensionResource(id = R.dimen.normal_100),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.normal_100)),

            ) {
            // Reading infoArticles[it] tells Paging which position is on screen, which can start
            // loading more pages. A null result is a not-yet-loaded placeholder, so that slot
            // draws nothing.
            items(infoArticles.itemCount) {
                infoArticles[it]?.let { article ->
                    ArticlePreview(
                        title = article.title,
                        imageUrl = article.asset.url,
                        onClick = { eventHandler(InfoEvent.OnArticleSelected(article.articleUuid)) })
                }
            }
        }
    }
}
