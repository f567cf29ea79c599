/*
 * Holds the fixed route names that the graph builders register their destinations under. It also
 * has a helper that navigates to a route with arguments added as extra path segments.
 */
package com.evnonex.seafarers.navigation

import androidx.navigation.NavController

sealed class Screen(val coreRoute: String, val routeWithArgs: String? = null) {

    // Core Screens
    object Splash : Screen("Splash")
    object OnBoarding : Screen("OnBoarding")

    object Contact : Screen("Contact")

    object NotificationPreferences : Screen("Notification_Preferences")


    // Main Screens
    object News : Screen("News")

    object Info : Screen("Info")

    object Finder : Screen("Finder")

    // Helpers
    fun navigateWithArgs(navController: NavController, coreRoute:String, args: List<Any>) {
        /**
         * Uses the passed route, not this object's own, so "News" with 3 and "a" gives "News/3/a",
         * and an empty list gives "News/".
         */
        navController.navigate(coreRoute + "/" + args.joinToString("/"))
    }
}
