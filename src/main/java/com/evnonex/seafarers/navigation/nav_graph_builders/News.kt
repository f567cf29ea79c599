/*
 * Adds the news destination to a navigation graph at its bare core route. The screen gets only a
 * menu callback, which wraps the caller's handler.
 */
package com.evnonex.seafarers.navigation.nav_graph_builders

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.evnonex.seafarers.feature.news.NewsScreen
import com.evnonex.seafarers.navigation.Screen

fun NavGraphBuilder.addNewsScreen(
    navController: NavController,
    onMenuClicked: () -> Unit
) {
    // With no argument placeholders in the route, "News/3" built by navigateWithArgs would not
    // match this destination.
    composable(
        route = Screen.News.coreRoute
    ) { entry ->
        NewsScreen(
            onMenuClicked = { onMenuClicked() }
        )
    }
}
