/*
 * Defines the fixed set of bottom-bar tabs, each pairing a navigation route with the drawable and
 * string resource ids used to draw it.
 */
package com.evnonex.seafarers.navigation

import com.evnonex.seafarers.R

/**
 * Core top-level screens that are accessible via the bottom navigation bar
 */
sealed class BottomNavBarItem private constructor(
    val route: String,
    val imageRes: Int,
    val filledImageRes: Int,
    val stringRes: Int
) {
    /**
     * Routes come from Screen.coreRoute, the same values listed in bottomBarRoutes, so a tab and
     * its destination keep the same route. The private constructor makes these four objects the
     * only instances.
     */
    object Info : BottomNavBarItem(
        route = Screen.Info.coreRoute,
        imageRes = R.drawable.info_icon,
        filledImageRes = R.drawable.ic_info_filled,
        stringRes = R.string.bottom_nav_info
    )

    object News : BottomNavBarItem(
        route = Screen.News.coreRoute,
        imageRes = R.drawable.news_icon,
        filledImageRes = R.drawable.ic_news_filled,
        stringRes = R.string.bottom_nav_news
    )

    object Finder : BottomNavBarItem(
        route = Screen.Finder.coreRoute,
        imageRes = R.drawable.search_icon,
        filledImageRes = R.drawable.ic_finder_filled,
        stringRes = R.string.bottom_nav_finder
    )

    /**
     * Each tab has two drawable ids, a plain one and a filled one, besides its label string.
     */
    object Contact : BottomNavBarItem(
        route = Screen.Contact.coreRoute,
        imageRes = R.drawable.send_icon,
        filledImageRes = R.drawable.ic_contact_filled,
        stringRes = R.string.bottom_nav_contact
    )
}
