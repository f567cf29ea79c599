/*
 * Notification preferences screen state; notifications default to not shown.
 */
package com.evnonex.seafarers.feature.notification.preferences

data class NotificationPreferencesState(
    val shouldShowNotifications: Boolean = false,
)
