/*
 * One-off effect of the notification preferences screen: leaving it.
 */
package com.evnonex.seafarers.feature.notification.preferences

sealed interface NotificationPreferencesEffect {
    object NavigateBack : NotificationPreferencesEffect
}
