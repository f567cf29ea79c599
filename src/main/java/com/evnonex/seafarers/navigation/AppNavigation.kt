/*
 * Builds the app's animated navigation graph by handing the shared NavHostController to one
 * builder extension per destination inside an AnimatedNavHost. The caller supplies the controller,
 * the analytics manager and two callbacks, and each builder gets only the ones it needs, so the
 * graph keeps no state beyond what the controller tracks.
 */
package com.evnonex.seafarers.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.navigation.nav_graph_builders.addContactScreen
import com.evnonex.seafarers.navigation.nav_graph_builders.addFinderScreen
import com.evnonex.seafarers.navigation.nav_graph_builders.addInfoScreen
import com.evnonex.seafarers.navigation.nav_graph_builders.addNewsScreen
import com.evnonex.seafarers.navigation.nav_graph_builders.addNotificationPreferencesScreen
import com.evnonex.seafarers.navigation.nav_graph_builders.addOnBoardingScreen
import com.evnonex.seafarers.navigation.nav_graph_builders.addSplashScreen

/**
 * Specifies which screens should show the bottom navigation bar
 */
val bottomBarRoutes = listOf(
    Screen.Info.coreRoute,
    Screen.News.coreRoute,
    Screen.Finder.coreRoute,
    Screen.Contact.coreRoute
)

/**
 * The main navigation graph for the app, defining which destination will be
 * shown for a given navigation route.
 */
@Composable
fun AppNavigation(
    navController: NavHostController,
    mixPanelManager: AnalyticsManager,
    onMessageSentSuccessfully: () -> Unit,
    onMenuClicked: () -> Unit,
) {
    // Navigation always starts at the splash route, so every launch shows the splash destination
    // first.
    AnimatedNavHost(
        navController = navController,
        startDestination = Screen.Splash.coreRoute,
    ) {
        // Only the splash and onboarding builders receive the analytics manager.
        addSplashScreen(
            navController = navController,
            mixPanelManager = mixPanelManager,
        )

        addOnBoardingScreen(
            navController = navController,
            mixPanelManager = mixPanelManager,
        )

        // The four bottom-bar destinations all share the menu callback passed in by the caller.
        addInfoScreen(
            navController = navController,
            onMenuClicked = onMenuClicked,
        )

        addFinderScreen(
            navController = navController,
            onMenuClicked = onMenuClicked,
        )

        addNewsScreen(
            navController = navController,
            onMenuClicked = onMenuClicked,
        )

        // Only the contact destination also gets the success callback, so the caller can react
        // after a message is sent.
        addContactScreen(
            navController = navController,
            onMenuClicked = onMenuClicked,
            onMessageSentSuccessfully = onMessageSentSuccessfully,
        )

        // Notification preferences gets only the controller, with no menu or analytics hook.
        addNotificationPreferencesScreen(
            navController = navController
        )
    }
}
