/*
 * Drives the splash screen by starting two coroutines when created. One keeps the Firebase
 * messaging token in line with the stored notification preference. The other picks the first
 * destination after a fixed delay. Results leave only as effects posted through MVIViewModel,
 * while the state stays the single SplashState value.
 */
package com.evnonex.seafarers.ui.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.evnonex.seafarers.core.ui.viewmodel.MVIViewModel
import com.evnonex.seafarers.data.datastore.NotificationPrefManager
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val onBoardingShownManager: OnBoardingShownManager,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    private val notificationPrefManager: NotificationPrefManager
) : MVIViewModel<SplashState, SplashEvent, SplashEffect>() {

    override val _state: MutableStateFlow<SplashState> = MutableStateFlow(SplashState)

    init {
        getAndPostFirebaseToken()
        handlePostSplashNavigation()
    }

    // The splash screen has no events to handle.
    override fun handleEvent(event: SplashEvent) {
    }

    private fun handlePostSplashNavigation() = viewModelScope.launch {
        // Waiting 3000 ms before reading the flag keeps the splash visible at least that long.
        delay(LOAD_TIME_IN_MILLIS)
        // Every value the flow emits posts another navigation effect.
        onBoardingShownManager.hasShown().collect {
            if (it) {
                postEffect(SplashEffect.NavigateToFinder)
            } else {
                postEffect(SplashEffect.NavigateToOnBoarding)
            }
        }
    }

    private fun getAndPostFirebaseToken() = viewModelScope.launch {
        FirebaseMessaging.getInstance().apply {
            // Turning off auto-init leaves token creation to the preference check below.
            this.isAutoInitEnabled = false
            // Comparing with == true sends both false and null to the delete branch, and each new
            // preference value repeats the fetch or delete.
            notificationPrefManager.shouldShowNotifications().collect { shouldAllowNotifications ->
                if (shouldAllowNotifications == true) {
                    token.addOnFailureListener {
                        Log.e(TAG, "handleGeneratingTokenAndPostingIt: $it")
                    }.addOnSuccessListener { token ->
                        viewModelScope.launch {
                            // The success listener cannot suspend, so the post runs in its own
                            // coroutine.
                            firebaseTokenRepository.postToken(token)
                        }
                    }
                } else {
                    deleteToken()
                }
            }
        }
    }

    companion object {
        internal val TAG = SplashViewModel::class.simpleName
        private const val LOAD_TIME_IN_MILLIS = 3000L
    }
}
