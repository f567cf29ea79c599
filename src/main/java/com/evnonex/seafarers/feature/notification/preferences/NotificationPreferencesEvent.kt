/*
 * User actions on the notification preferences screen: toggling latest updates, or pressing back.
 */
package com.evnonex.seafarers.feature.notification.preferences

sealed interface NotificationPreferencesEvent {
    data class OnLatestUpdatesToggled(val value: Boolean): NotificationPreferencesEvent
    object OnBackClicked: NotificationPreferencesEvent
}
