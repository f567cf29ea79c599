/*
 * Adds the contact destination to a navigation graph at its bare core route and hands the caller's
 * menu and message-sent callbacks to the screen, so the caller decides what follows a successful
 * send.
 */
package com.evnonex.seafarers.navigation.nav_graph_builders

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.evnonex.seafarers.feature.contact.ContactScreen
import com.evnonex.seafarers.navigation.Screen

fun NavGraphBuilder.addContactScreen(
    navController: NavController,
    onMenuClicked: () -> Unit,
    onMessageSentSuccessfully: () -> Unit
) {
    // The route has no argument placeholders, so it matches "Contact" exactly and not a route
    // built with navigateWithArgs.
    composable(
        route = Screen.Contact.coreRoute
    ) { entry ->
        ContactScreen(
            onMenuClicked = { onMenuClicked() },
            onMessageSentSuccessfully = onMessageSentSuccessfully
        )
    }
}
