/*
 * Builds the app's root UI: a modal bottom sheet laid over a Scaffold that holds the navigation
 * host, a bottom nav bar, a side drawer and a snackbar host. MainState decides whether the sheet
 * is requested and which content it shows, and user actions go back out through eventHandler as
 * MainEvent values. The nav controller, scaffold state, sheet state and snackbar host state are
 * remembered once in MainApplication and passed to the private helpers. Those helpers launch
 * suspend calls on the composition's coroutine scope to hide the sheet and open or close the
 * drawer. They also pair each bottom-bar click with an analytics counter before navigating.
 */
package com.evnonex.seafarers.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.evnonex.seafarers.R
import com.evnonex.seafarers.core.ui.components.VerticalSpacer
import com.evnonex.seafarers.core.ui.components.shapes.DrawerShape
import com.evnonex.seafarers.core.ui.theme.SeafarersTheme
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.main.bottomsheet.infoarticle.ArticleBottomSheet
import com.evnonex.seafarers.main.bottomsheet.inspector.InspectorContactDetailsBottomSheet
import com.evnonex.seafarers.main.bottomsheet.newsarticle.NewsArticleBottomSheet
import com.evnonex.seafarers.main.bottomsheet.union.UnionContactDetailsBottomSheet
import com.evnonex.seafarers.main.bottomsheet.vessels.VesselDetailsBottomSheet
import com.evnonex.seafarers.main.drawermenu.DrawerContent
import com.evnonex.seafarers.navigation.AppNavigation
import com.evnonex.seafarers.navigation.BottomNavBar
import com.evnonex.seafarers.navigation.Screen
import com.evnonex.seafarers.navigation.bottomBarRoutes
import com.evnonex.seafarers.util.navigateWithLogging
import com.evnonex.seafarers.data.model.Inspector
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Root composable of the app.
 *
 * @param state State of the main screen.
 * @param analyticsManager [AnalyticsManager].
 * @param eventHandler Lambda with events fired from the view.
 */
@Composable
fun MainApplication(
    state: MainState,
    analyticsManager: AnalyticsManager,
    eventHandler: (MainEvent) -> Unit,
) {
    // The theme wraps everything, including the sheet and drawer content, so all of them share the
    // same styling.
    SeafarersTheme {
        val density = LocalDensity.current

        // Height of the system navigation bar, used as spacing below the bottom nav bar
        val bottomBarHeight = density.run {
            // getBottom returns pixels, and density.run converts them to dp. For example, 63 px at
            // a density of 2.625 becomes 24 dp.
            WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()
        }
        // Remembered so the same host survives recomposition; the three message-sent callbacks and
        // the SnackbarHost below all share this instance.
        val snackBarState = remember { SnackbarHostState() }

        // This one controller is shared by AppNavigation, the bottom nav bar and the drawer
        // callbacks, so every path navigates through the same back stack.
        val controller = rememberAnimatedNavController()

        // The scope is tied to this composition, so coroutines launched by the helpers are
        // cancelled when MainApplication leaves composition.
        val coroutineScope = rememberCoroutineScope()

        val systemUiController = rememberSystemUiController()

        // Reading the State value makes this composable recompose on each navigation; the route is
        // null until the back stack has an entry.
        val currentRoute = controller.currentBackStackEntryAsState().value?.destination?.route

        // Its drawerState is what openDrawerMenu and closeDrawerMenu animate.
        val scaffoldState = rememberScaffoldState()

        // SideEffect runs after every successful recomposition, so the status bar icon colour is
        // re-applied whenever currentRoute changes.
        SideEffect {
            // Transparent status bar, dark icons outside the bottom bar routes
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                !bottomBarRoutes.contains(currentRoute),
            )

            // The navigation bar colour is set again on each recomposition, with no dependence on
            // the route.
            systemUiController.setNavigationBarColor(
                color = Color.Black,
            )
        }

        // Used to manage state for modal bottom sheet
        val modalBottomSheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )

        // Clear the selected article once the bottom sheet is hidden
        LaunchedEffect(modalBottomSheetState.currentValue) {
            // The effect restarts each time the sheet settles in a new value. Any path to Hidden
            // (a swipe, a scrim tap or hide()) sends ClearSelectedArticle.
            when (modalBottomSheetState.currentValue) {
                ModalBottomSheetValue.Hidden -> eventHandler(MainEvent.ClearSelectedArticle)
                else -> {}
            }
        }

        // Show the bottom sheet when requested, otherwise clear the selected article
        LaunchedEffect(state.showBottomSheet) {
            // Keyed on the flag, so this runs on first composition and on each change. A false
            // value at startup therefore sends ClearSelectedArticle once. show() suspends until
            // the sheet has finished opening. Hiding is done elsewhere, through closeBottomSheet
            // or user gestures.
            when (state.showBottomSheet) {
                true -> modalBottomSheetState.show()
                false -> eventHandler(MainEvent.ClearSelectedArticle)
            }
        }

        // Rounded shape of the bottom sheet
        val shape = RoundedCornerShape(dimensionResource(id = R.dimen.bottom_sheet_radius))

        // The sheet layout is outermost, so an open sheet and its scrim cover the scaffold,
        // including the bottom bar and the drawer.
        ModalBottomSheetLayout(
            sheetContent = {
                Box(
                    modifier =
                        Modifier
                            .defaultMinSize(minHeight = 1.dp),
                ) {
                    // The branches are tested in order and the first non-null field wins. For
                    // example, with both inspector and union set, only the inspector sheet shows.
                    // If bottomSheetState is null or no branch matches, the Box stays empty, and
                    // its 1 dp minimum height keeps the sheet measured with a non-zero height.
                    when {
                        // Sheet content depends on the bottom sheet state
                        state.bottomSheetState?.articleUuid != null -> {
                            // The branch condition has just checked articleUuid for null, which is
                            // what the non-null assertion relies on.
                            ArticleBottomSheet(articleUuid = state.bottomSheetState.articleUuid!!)
                        }

                        // The Inspector.default fallback is passed even though this branch is only
                        // entered when inspector is non-null.
                        state.bottomSheetState?.inspector != null -> {
                            // Closing goes through closeBottomSheet, so the sheet animates away
                            // and the view model is told in the same call.
                            InspectorContactDetailsBottomSheet(
                                onCloseClicked = {
                                    closeBottomSheet(
                                        coroutineScope,
                                        eventHandler,
                                        modalBottomSheetState,
                                    )
                                },
                                inspector = state.bottomSheetState.inspector ?: Inspector.default,
                                onMessageSentSuccessfully = {
                                    coroutineScope.launch {
                                        // Launched on the scope because showSnackbar suspends
                                        // until the snackbar is dismissed.
                                        snackBarState.showSnackbar("")
                                    }
                                },
                            )
                        }

                        // The union sheet gets the same close and message-sent wiring as the
                        // inspector sheet.
                        state.bottomSheetState?.union != null -> {
                            UnionContactDetailsBottomSheet(
                                union = state.bottomSheetState.union!!,
                                onMessageSentSuccessfully = {
                                    coroutineScope.launch {
                                        snackBarState.showSnackbar("")
                                    }
                                },
                                onCloseClicked = {
                                    closeBottomSheet(
                                        coroutineScope,
                                        eventHandler,
                                        modalBottomSheetState,
                                    )
                                },
                            )
                        }

                        // Only a close callback is passed here; the vessel value itself is not
                        // handed to this sheet.
                        state.bottomSheetState?.vessel != null -> {
                            VesselDetailsBottomSheet(
                                onCloseClicked = {
                                    closeBottomSheet(
                                        coroutineScope,
                                        eventHandler,
                                        modalBottomSheetState,
                                    )
                                },
                            )
                        }

                        // No close callback is given, so this sheet is dismissed only by sheet
                        // gestures, which the Hidden effect above then handles.
                        state.bottomSheetState?.newsArticle != null -> {
                            NewsArticleBottomSheet(
                                newsArticle = state.bottomSheetState.newsArticle!!,
                            )
                        }
                    }
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = shape,
            content = {
                Scaffold(
                    scaffoldState = scaffoldState,
                    // The drawer is opened only from the app navigation callback, not by gestures
                    drawerGesturesEnabled = false,
                    drawerShape = DrawerShape(),
                    drawerElevation = 0.dp,
                    drawerBackgroundColor = Color.Transparent,
                    bottomBar = {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Check if the current route is one of the routes where the bottom nav bar
                            // needs to be visible
                            if (currentRoute != null && bottomBarRoutes.contains(currentRoute)) {
                                // The current route lets the bar show its selection, and each
                                // click is routed through navigateToNavBarDestination so analytics
                                // is counted.
                                BottomNavBar(currentRoute) { route ->
                                    navigateToNavBarDestination(
                                        route,
                                        controller,
                                        analyticsManager,
                                    )
                                }
                            }
                            // The spacer is drawn even when the nav bar is hidden, so content on
                            // every route stays clear of the system navigation bar.
                            VerticalSpacer(bottomBarHeight)
                        }
                    },
                    drawerContent = {
                        DrawerContent(
                            onCloseClicked = {
                                closeDrawerMenu(coroutineScope, scaffoldState)
                            },
                            onHowToUseClicked = {
                                analyticsManager.logHowToUseTheAppClicked()

                                // Close the drawer before navigating to the on boarding screen
                                closeDrawerMenu(coroutineScope, scaffoldState)

                                controller.navigateWithLogging(
                                    Screen.OnBoarding.coreRoute,
                                    analyticsManager,
                                )
                            },
                            onNotificationPreferencesClicked = {
                                // Close the drawer before navigating to the notifications screen
                                closeDrawerMenu(coroutineScope, scaffoldState)

                                controller.navigateWithLogging(
                                    Screen.NotificationPreferences.coreRoute,
                                    analyticsManager,
                                )
                            },
                        )
                    },
                    content = { paddingValues ->
                        Column(
                            modifier =
                                Modifier
                                    .padding(paddingValues),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The trailing lambda is AppNavigation's drawer callback. Since
                            // gestures are disabled on the drawer, this is the only way it opens.
                            AppNavigation(controller, analyticsManager, onMessageSentSuccessfully = {
                                coroutineScope.launch { snackBarState.showSnackbar("") }
                            }) {
                                openDrawerMenu(coroutineScope, scaffoldState)
                            }
                        }
                        SnackbarHost(
                            hostState = snackBarState,
                            modifier = Modifier,
                            snackbar = messageSentSnackbarContent,
                        )
                    },
                )
            },
        )
    }
}

/**
 * Maps a bar route to its analytics counter, increments that counter, then navigates with logging.
 * A route that matches none of the four branches does nothing and does not navigate.
 */
private fun navigateToNavBarDestination(
    route: String,
    navController: NavHostController,
    analyticsManager: AnalyticsManager,
) {
    // Each branch navigates to the Screen constant it matched, which equals the route argument by
    // the branch condition.
    when {
        route == Screen.Info.coreRoute -> {
            analyticsManager.incrementInfoScreenClicks()

            navController.navigateWithLogging(
                Screen.Info.coreRoute,
                analyticsManager,
            )
        }
        route == Screen.News.coreRoute -> {
            analyticsManager.incrementNewsScreenClicks()

            navController.navigateWithLogging(
                Screen.News.coreRoute,
                analyticsManager,
            )
        }
        route == Screen.Finder.coreRoute -> {
            analyticsManager.incrementFinderScreenClicks()

            navController.navigateWithLogging(
                Screen.Finder.coreRoute,
                analyticsManager,
            )
        }
        route == Screen.Contact.coreRoute -> {
            analyticsManager.incrementContactScreenClicks()

            navController.navigateWithLogging(
                Screen.Contact.coreRoute,
                analyticsManager,
            )
        }
    }
}

/**
 * hide() is launched without waiting, so OnBottomSheetCloseClicked reaches the handler while the
 * sheet is still animating. Once the sheet settles at Hidden, the effect above also sends
 * ClearSelectedArticle.
 */
private fun closeBottomSheet(
    scope: CoroutineScope,
    eventHandler: (MainEvent) -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
) {
    scope.launch {
        modalBottomSheetState.hide()
    }
    eventHandler(MainEvent.OnBottomSheetCloseClicked)
}

/**
 * open() suspends while the drawer animates, so it is launched on the scope to allow calls from
 * plain callbacks.
 */
private fun openDrawerMenu(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
) {
    scope.launch {
        scaffoldState.drawerState.open()
    }
}

/**
 * The close is launched rather than awaited, so in the drawer callbacks navigation starts while
 * the drawer is still closing.
 */
private fun closeDrawerMenu(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
) {
    scope.launch {
        scaffoldState.drawerState.close()
    }
}
