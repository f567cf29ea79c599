/*
 * Builds a search screen with three paged result lists (inspectors, unions, vessels) under one
 * search field. FinderScreen gets the Hilt view model, collects its state, shows the notification
 * preference dialog and the permission request, and hands state plus `postEvent` to
 * FinderScreenContent. That content collects the three paging flows and passes the view model's
 * effects to PagingRefreshCollector. After each snapshot change it posts the list's total count
 * back as an event, so the state holds a total for each tab. Tab identity rests on the title
 * strings and the pager index, so the tab list order, the pager `when` and the string matches must
 * stay aligned.
 */
package com.evnonex.feature_finder

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.evnonex.seafarers.core.ui.components.AppImage
import com.evnonex.seafarers.core.ui.components.VerticalSpacer
import com.evnonex.seafarers.core.ui.components.CommonBackground
import com.evnonex.seafarers.core.ui.components.DividerThin
import com.evnonex.seafarers.core.ui.components.NotificationPrefDialog
import com.evnonex.seafarers.core.ui.components.PagerTab
import com.evnonex.seafarers.core.ui.components.SearchTextField
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.Vessel
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder
import com.evnonex.seafarers.data.util.versionPreAndroid13
import com.evnonex.seafarers.ui.finder.R
import kotlinx.coroutines.launch

/**
 * Zero-count sentinel. It is the total reported when no item is loaded, and any list whose total
 * equals it shows the no-results layout instead of a list.
 */
private const val NO_RESULTS = 0

/**
 * Every callback on this screen is built from this one function type; FinderScreen passes
 * `viewModel::postEvent`, so all UI events go to the view model.
 */
typealias EventHandler = (FinderEvent) -> Unit

@Composable
fun FinderScreen(onMenuClicked: () -> Unit) {

    val viewModel: FinderViewModel = hiltViewModel()
    // Delegated state, so every new FinderState the view model emits recomposes this screen.
    val state by viewModel.state.collectAsState()

    //Notifications preference dialog
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Only a grant posts a preference here; a denial posts no event from this
                // callback.
                viewModel.postEvent(FinderEvent.NotificationPrefSelected(true))
            }
        }

    // The dialog shows while the state flag is set; dismissing it posts `false` as the preference.
    if (state.showNotificationPrefDialog) {
        NotificationPrefDialog(
            dismiss = {
                viewModel.postEvent(event = FinderEvent.NotificationPrefSelected(preference = false))
            },
            positiveButtonClicked = {
                if (versionPreAndroid13()) {
                    // Before Android 13, POST_NOTIFICATIONS is not a runtime permission, so the
                    // choice is recorded directly without a system prompt.
                    viewModel.postEvent(event = FinderEvent.NotificationPrefSelected(preference = true))
                } else {
                    // On Android 13 and later the system prompt runs, and its result reaches the
                    // launcher callback above rather than this click handler.
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            })
    }

    val eventHandler = viewModel::postEvent

    FinderScreenContent(state, viewModel, eventHandler, onMenuClicked)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FinderScreenContent(
    state: FinderState,
    viewModel: FinderViewModel,
    eventHandler: EventHandler,
    onMenuClicked: () -> Unit
) {

    //Paging data flow
    val unionsPaged = viewModel.unions.collectAsLazyPagingItems()
    // All three lists are collected even while the search input is empty, so their totals are
    // reported whether or not the results tabs are shown.
    val inspectorsPaged = viewModel.inspectors.collectAsLazyPagingItems()
    val vesselsPaged = viewModel.vessels.collectAsLazyPagingItems()

    //Effects sent by the view model
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collection starts once and lasts for the lifetime of the
        // composition; each effect goes to a collector that holds all three paged lists.
        viewModel.effects.collect(PagingRefreshCollector(unionsPaged, inspectorsPaged, vesselsPaged))
    }

    // Keyed on the loaded snapshot, so this effect restarts on every page load or refresh and
    // re-sends the union total. The two effects below do the same for inspectors and vessels.
    LaunchedEffect(unionsPaged.itemSnapshotList) {
        sendTotalSearchResultUpdateToState(unionsPaged, UnionResultsAvailableCallback(eventHandler))
    }

    LaunchedEffect(inspectorsPaged.itemSnapshotList) {
        sendTotalSearchResultUpdateToState(inspectorsPaged, InspectorResultsAvailableCallback(eventHandler))
    }

    LaunchedEffect(vesselsPaged.itemSnapshotList) {
        sendTotalSearchResultUpdateToState(vesselsPaged, VesselsResultsAvailableCallback(eventHandler))
    }

    CommonBackground(
        topAppBarTitle = stringResource(R.string.finder_app_bar_title),
        onMenuClicked = onMenuClicked
    ) {

        // Three pages, which must equal the tab count and the indices handled in the pager below.
        // The state is remembered outside the empty-input branch, so the current page survives
        // when the input is cleared and typed again.
        val pagerState = rememberPagerState { 3 }

        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.normal_100)
            )
        ) {

            //Search Field
            SearchTextField(
                searchInput = state.searchInput,
                hint = stringResource(id = R.string.search),
                onValueChanged = SearchInputChangedCallback(eventHandler),
                onClearSearchText = ClearSearchInputCallback(eventHandler)
            )

            // Empty input shows only the tips; any other input, even a single character, shows the
            // tabs and the pager.
            if (state.searchInput.isEmpty()) {
                EmptySearchContent()
            } else {
                ResultsContent(
                    state = state,
                    pagerState = pagerState,
                    inspectorsTabContent = {
                        InspectorResultsList(
                            state = state,
                            items = inspectorsPaged,
                            onItemClick = eventHandler
                        )
                    },
                    unionsTabContent = {
                        UnionResultsList(
                            state = state,
                            items = unionsPaged,
                            onItemClick = eventHandler
                        )
                    },
                    vesselsTabContent = {
                        VesselsResultsList(
                            state = state,
                            items = vesselsPaged,
                            onItemClick = eventHandler
                        )
                    },
                    eventHandler = eventHandler
                )
            }
        }
    }
}


@Composable
private fun EmptySearchContent() {
    // SpaceBetween places the tips at the top, the illustration in the middle and the last tip at
    // the bottom; the vertical scroll keeps everything reachable when the height is short.
    Column(
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.normal_100))
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(size = dimensionResource(R.dimen.normal_100))

            Text(
                text = stringResource(id = R.string.empty_search_tip_1),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(color = AppGreen)
            )

            VerticalSpacer(size = dimensionResource(R.dimen.normal_100))

            Text(
                text = stringResource(id = R.string.empty_search_tip_2),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(color = AppGreen)
            )
        }


        AppImage(resId = R.drawable.finder_illustration)


        Text(
            text = stringResource(id = R.string.empty_search_tip_3),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(color = AppGreen)
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ResultsContent(
    state: FinderState,
    pagerState: PagerState,
    inspectorsTabContent: @Composable () -> Unit,
    unionsTabContent: @Composable () -> Unit,
    vesselsTabContent: @Composable () -> Unit,
    eventHandler: EventHandler
) {
    // Captured here because sendTabChangedEvent resolves the tab titles through a Context rather
    // than through composable string lookups.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The order here fixes each tab's index: 0 for inspectors, 1 for unions and 2 for vessels,
        // the same order the pager uses.
        val tabs = listOf(
            stringResource(id = R.string.finder_tab_1_title),
            stringResource(id = R.string.finder_tab_2_title),
            stringResource(id = R.string.finder_tab_3_title)
        )
        // `animateScrollToPage` suspends, so the click callback needs a scope tied to this
        // composition to launch it.
        val coroutineScope = rememberCoroutineScope()

        VerticalSpacer(size = dimensionResource(R.dimen.normal_100))

        //Tabs
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            tabs.forEachIndexed { index, title ->

                val isSelected = pagerState.currentPage == index

                // The tab is chosen by its title, not its index. For example, the title equal to
                // `finder_tab_2_title` checks `unionResults`, and any count other than 0 lights
                // its indicator. If two titles resolved to the same text, the first matching
                // branch would win.
                val hasResults = when (title) {
                    stringResource(id = R.string.finder_tab_1_title) -> state.inspectorResults != NO_RESULTS
                    stringResource(id = R.string.finder_tab_2_title) -> state.unionResults != NO_RESULTS
                    stringResource(id = R.string.finder_tab_3_title) -> state.vesselsResults != NO_RESULTS
                    else -> false
                }

                // A tab with results shows an indicator beside its title. The pager below decides
                // which page is current.
                PagerTab(
                    title = title,
                    isSelected = isSelected,
                    modifier = Modifier.weight(1F),
                    resultAvailable = hasResults,
                    onClick = {
                        coroutineScope.launch {
                            // The event is posted before the scroll starts. Swiping the pager does
                            // not go through this click path, so a swipe posts no tab event.
                            sendTabChangedEvent(title, context, eventHandler)
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
            }
        }

        VerticalSpacer(size = dimensionResource(R.dimen.normal_100))

        // Each page index maps to one content slot; the pager has exactly three pages, so only
        // indices 0 to 2 occur.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth(),
            state = pagerState
        ) { index ->
            when (index) {
                0 -> inspectorsTabContent()
                1 -> unionsTabContent()
                2 -> vesselsTabContent()
            }
        }
    }
}

/**
 * Shows the vessel results, choosing the no-results layout from the reported total in state rather
 * than from the number of loaded items.
 */
@Composable
internal fun VesselsResultsList(
    state: FinderState,
    items: LazyPagingItems<PagingResult<Vessel>>,
    onItemClick: EventHandler
) {
    if (state.vesselsResults == NO_RESULTS) {
        NoResultsFoundContent()
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Groups the count row and list, weighted so that the list leaves room for the credits
            // text at the bottom.
            Column(modifier = Modifier.weight(1f)) {
                ResultsRow(numberOfResults = state.vesselsResults)
                LazyColumn {
                    // Reading `items[index]` also tells Paging which position is being accessed,
                    // which lets it load further pages as the list scrolls. The item can be null
                    // for a placeholder. The item builder takes the handler and returns a function
                    // that is called with this item scope and the item.
                    items(count = items.itemCount) { index ->
                        VesselResultItemContent(onItemClick)(this, items[index])
                    }
                }
            }
            // The list above is weighted, so the credits text stays at the bottom. Its
            // nav-bar-height padding keeps it above the bottom navigation bar.
            InfoCreditsText(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.bottom_nav_bar_height))
            )
        }

    }
}

/**
 * Caller modifiers are applied first and the full width and padding are added after them. From the
 * vessels list, the bottom padding therefore totals the nav bar height plus `normal_100`.
 */
@Composable
private fun InfoCreditsText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.vessels_search_info_msg),
        textAlign = TextAlign.Center,
        modifier =
        modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.normal_100)),
        style = MaterialTheme.typography.caption
    )
}

@Composable
internal fun UnionResultsList(
    state: FinderState,
    items: LazyPagingItems<PagingResult<Union>>,
    onItemClick: EventHandler
) {
    // Same total-based choice as the vessels list, for unions, but without the credits text under
    // the list.
    if (state.unionResults == NO_RESULTS) {
        NoResultsFoundContent()
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            ResultsRow(numberOfResults = state.unionResults)

            LazyColumn(
                modifier = Modifier.fillMaxHeight()
            ) {
                //Results
                items(count = items.itemCount) { index ->
                    UnionResultItem(onItemClick)(this, items[index])
                }
            }
        }
    }
}

/**
 * Shared by all three tabs, so the credits text also appears on an empty inspectors or unions tab.
 */
@Composable
private fun NoResultsFoundContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header always reads as no results here, because it is passed the sentinel.
            ResultsRow(numberOfResults = NO_RESULTS)

            Text(
                text = stringResource(R.string.no_results_finder_message_p1),
                textAlign = TextAlign.Center,
                modifier =
                Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2
            )

            Text(
                text = stringResource(R.string.no_results_finder_message_p2),
                textAlign = TextAlign.Center,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.normal_100)),
                style = MaterialTheme.typography.body2
            )
        }

        InfoCreditsText()
    }
}

/**
 * Shows a count line followed by a thin divider. For example, 12 formats `finder_results_amount`
 * with 12, while 0 shows the `no_results` text.
 */
@Composable
private fun ResultsRow(modifier: Modifier = Modifier, numberOfResults: Int) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if (numberOfResults == NO_RESULTS) stringResource(R.string.no_results) else stringResource(
                R.string.finder_results_amount, numberOfResults
            ),
            textAlign = TextAlign.Start,
            modifier =
            Modifier
                .padding(bottom = dimensionResource(R.dimen.small_100))
                .fillMaxWidth(),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W300
            )
        )

        DividerThin()
    }
}

@Composable
internal fun InspectorResultsList(
    state: FinderState,
    items: LazyPagingItems<PagingResult<Inspector>>,
    onItemClick: EventHandler
) {
    // Same total-based choice as the unions list, for inspectors.
    if (state.inspectorResults == NO_RESULTS) {
        NoResultsFoundContent()
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            ResultsRow(numberOfResults = state.inspectorResults)

            LazyColumn(
                modifier = Modifier.fillMaxHeight()
            ) {
                //Results
                items(count = items.itemCount) { index ->
                    InspectorResultItem(onItemClick)(this, items[index])
                }
            }
        }
    }
}

/**
 * Takes the total from the first loaded item's `totalSearchResults`, so every page is expected to
 * carry the full total. An empty snapshot or a null first item reports 0. For example, while the
 * first page is still loading the tab shows the no-results layout, and it switches once a page
 * with, say, 37 results arrives and 37 is posted.
 */
private fun <T : Any> sendTotalSearchResultUpdateToState(
    pagedItems: LazyPagingItems<PagingResult<T>>,
    onResultsAvailable: (Int) -> Unit
) {
    val totalResultsAvailable =
        pagedItems.itemSnapshotList.items.firstOrNull()?.totalSearchResults
    if (totalResultsAvailable != null) onResultsAvailable(totalResultsAvailable)
    else onResultsAvailable(NO_RESULTS)
}

/**
 * Maps a tab title to a TypeOfFinder and posts a tab-changed event. A title that matches none of
 * the three strings posts nothing. The titles compared here resolve the same resources the tab row
 * built its list from.
 */
internal fun sendTabChangedEvent(
    tab: String,
    context: Context,
    eventHandler: EventHandler
) {
    when (tab) {
        context.getString(R.string.finder_tab_1_title) -> {
            eventHandler(FinderEvent.OnTabChanged(TypeOfFinder.INSPECTOR))
        }

        context.getString(R.string.finder_tab_2_title) -> {
            eventHandler(FinderEvent.OnTabChanged(TypeOfFinder.UNIONS))
        }

        context.getString(R.string.finder_tab_3_title) -> {
            eventHandler(FinderEvent.OnTabChanged(TypeOfFinder.VESSELS))
        }
    }
}
