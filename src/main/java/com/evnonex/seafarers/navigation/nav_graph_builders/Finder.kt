/*
 * Adds the finder destination to a navigation graph at its bare core route and forwards menu
 * clicks from the screen to the caller.
 */
package com.evnonex.seafarers.navigation.nav_graph_builders

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.evnonex.feature_finder.FinderScreen
import com.evnonex.seafarers.navigation.Screen

fun NavGraphBuilder.addFinderScreen(
    navController: NavController,
    onMenuClicked: () -> Unit
) {
    composable(
        route = Screen.Finder.coreRoute
    ) {
        // The callback is passed by position, so it binds to the screen's first parameter.
        FinderScreen({ onMenuClicked() })
    }
}
