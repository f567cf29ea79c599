/*
 * Drives the notification preferences screen in an MVI pattern: UI events come in through
 * handleEvent, and state and one-off effects go back out. Flipping the toggle updates state at
 * once and saves the choice. A collector started at construction then reacts to every stored
 * value. On each value it logs analytics, sets state, and either fetches the Firebase push token
 * and posts it to the repository, or deletes the token. A toggle therefore round-trips: save, the
 * store emits, and the collector does the token work.
 */
package com.evnonex.seafarers.feature.notification.preferences

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.datastore.NotificationPrefManager
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationPreferencesViewModel @Inject constructor(
    private val notificationPrefManager: NotificationPrefManager,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    private val mixPanelManager: AnalyticsManager
) : MVIViewModel<NotificationPreferencesState, NotificationPreferencesEvent, NotificationPreferencesEffect>() {

    override val _state = MutableStateFlow(
        NotificationPreferencesState()
    )

    init {
        // Started in init so the collector lives as long as viewModelScope, and the first stored
        // value sets the initial state; that first emission also logs analytics and does token
        // work.
        handleUpdatingFirebaseTokenAndState()
    }

    override fun handleEvent(event: NotificationPreferencesEvent) {
        when (event) {
            is NotificationPreferencesEvent.OnBackClicked -> {
                postEffect(NotificationPreferencesEffect.NavigateBack)
            }
            is NotificationPreferencesEvent.OnLatestUpdatesToggled -> {
                updateNotificationPreference(shouldShowNotifications = event.value)
            }
        }
    }

    private fun updateNotificationPreference(shouldShowNotifications: Boolean) {
        // State changes before the save so the switch responds at once; the collector later sets
        // the same value again when the store emits.
        updateState { copy(shouldShowNotifications = shouldShowNotifications) }
        viewModelScope.launch {
            notificationPrefManager.set(shouldShowNotifications)
        }
    }

    // Keeps the push token and the UI state in line with the stored preference.
    private fun handleUpdatingFirebaseTokenAndState() {
        viewModelScope.launch {
            notificationPrefManager.shouldShowNotifications()
                .collect {
                    // Anything other than true, including null, takes the off branch.
                    if (it == true) {
                        onShouldShowNotifications()
                    } else {
                        onShouldNotShowNotifications()
                    }
                }
        }
    }

    private fun onShouldShowNotifications() {
        mixPanelManager.logNotificationPreference(true)
        updateState { copy(shouldShowNotifications = true) }
        // The token arrives asynchronously, so posting it is launched in viewModelScope from the
        // success callback.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            viewModelScope.launch {
                firebaseTokenRepository.postToken(token)
            }
        }.addOnFailureListener {
            Log.e(TAG, "handleEvent: $it")
        }
    }

    private fun onShouldNotShowNotifications() {
        mixPanelManager.logNotificationPreference(false)
        updateState { copy(shouldShowNotifications = false) }
        // Deleting the token stops pushes to this device until a new token is fetched.
        FirebaseMessaging.getInstance().deleteToken()
    }

    companion object {
        private val TAG = NotificationPreferencesViewModel::class.simpleName
    }
}
