package com.evnonex.seafarers.navigation.nav_graph_builders

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.navigation.Screen
import com.evnonex.seafarers.ui.splash.SplashComposable
import com.evnonex.seafarers.util.navigateWithLogging

/**
 * Extension function to add the Splash screen to the NavGraph.
 *
 * This composable is responsible for displaying the splash screen. The splash screen
 * decides where to navigate next (either to the onboarding screen or to the finder screen).
 *
 * @param navController The NavController used for navigation between screens.
 * @param mixPanelManager The AnalyticsManager for logging analytics events.
 */
fun NavGraphBuilder.addSplashScreen(
    navController: NavController,
    mixPanelManager: AnalyticsManager,
) {
    // Registered under Screen.Splash.coreRoute; the other screens are reached only through the two
    // callbacks below.
    composable(
        route = Screen.Splash.coreRoute,

        ) {
        // SplashComposable decides which callback to invoke. Both send the analytics manager to
        // navigateWithLogging, so either path is recorded before the route changes.
        SplashComposable(
            navigateToOnBoarding = {
                // Logs the navigation event and navigates to the onboarding screen.
                navController.navigateWithLogging(
                    route = Screen.OnBoarding.coreRoute,
                    mixPanelManager = mixPanelManager,
                )
            },
            navigateToFinder = {
                // Logs the navigation event and navigates directly to the Finder screen.
                navController.navigateWithLogging(
                    route = Screen.Finder.coreRoute,
                    mixPanelManager = mixPanelManager,
                )
            },
        )
    }
}
