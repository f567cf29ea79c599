/*
 * Adds the info destination to a navigation graph at its bare core route and forwards menu clicks
 * from the screen to the caller.
 */
package com.evnonex.seafarers.navigation.nav_graph_builders

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.evnonex.feature_info.InfoComposable
import com.evnonex.seafarers.navigation.Screen

fun NavGraphBuilder.addInfoScreen(
    navController: NavController,
    onMenuClicked: () -> Unit
) {
    composable(
        route = Screen.Info.coreRoute
    ) {
        // The callback is passed by position, so it binds to the first parameter of
        // InfoComposable.
        InfoComposable({ onMenuClicked() })
    }
}
