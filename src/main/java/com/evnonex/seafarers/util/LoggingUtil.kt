/*
 * Records each route with the analytics manager, then navigates to it, for both NavHostController
 * and plain NavController receivers.
 */
package com.evnonex.seafarers.util

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.evnonex.seafarers.data.analytics.AnalyticsManager

fun NavHostController.navigateWithLogging(route: String, mixPanelManager: AnalyticsManager) {
    // Logging runs before navigate, so a route that navigate rejects by throwing is still
    // recorded.
    mixPanelManager.logNavigation(route)
    this.navigate(route)
}

fun NavController.navigateWithLogging(route: String, mixPanelManager: AnalyticsManager) {
    mixPanelManager.logNavigation(route)
    this.navigate(route)
}
