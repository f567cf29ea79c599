/*
 * Adds the notification preferences destination to a navigation graph. The screen's back action is
 * tied to the graph's own controller.
 */
package com.evnonex.seafarers.navigation.nav_graph_builders

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.evnonex.seafarers.feature.notification.preferences.NotificationPreferencesScreen
import com.evnonex.seafarers.navigation.Screen

fun NavGraphBuilder.addNotificationPreferencesScreen(
    navController: NavController
) {
    // Going back pops the top entry off the controller's back stack, which returns to whichever
    // destination opened this screen.
    composable(
        route = Screen.NotificationPreferences.coreRoute
    ) { entry ->
        NotificationPreferencesScreen(
            navigateBack = {
                navController.popBackStack()
            }
        )
    }
}
