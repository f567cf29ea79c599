package com.evnonex.seafarers.navigation.nav_graph_builders

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.evnonex.feature_onboarding.OnBoardingComposable
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.navigation.Screen
import com.evnonex.seafarers.util.navigateWithLogging

/**
 * Extension function to add the OnBoarding screen to the NavGraph.
 *
 * This composable is responsible for displaying the onboarding experience.
 * Once the user completes the onboarding process, they are navigated to the Finder screen.
 *
 * @param navController The NavController used for navigation between screens.
 * @param mixPanelManager The AnalyticsManager for logging analytics events.
 */
fun NavGraphBuilder.addOnBoardingScreen(
    navController: NavController,
    mixPanelManager: AnalyticsManager,
) {
    // Registered under Screen.OnBoarding.coreRoute, the route Splash navigates to; if the two
    // differ, navigating there throws.
    composable(
        route = Screen.OnBoarding.coreRoute,

        ) {
        // On continue, Finder is opened through navigateWithLogging, which records the move with
        // the analytics manager.
        OnBoardingComposable(
            navigateToFinder = {
                // Logs the navigation event and navigates to the Finder screen when the user completes the onboarding.
                navController.navigateWithLogging(
                    route = Screen.Finder.coreRoute,
                    mixPanelManager = mixPanelManager,
                )
            },
        )
    }
}
