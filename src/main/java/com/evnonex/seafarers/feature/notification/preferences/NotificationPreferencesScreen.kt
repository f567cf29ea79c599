/*
 * Shows a notification settings screen with one switch for latest updates and asks for the Android
 * notification permission when that switch is on. The view model's state drives the screen. Each
 * user action goes to the view model as an event through postEvent. Navigation comes back as a
 * one-off effect that the screen collects. If the user denies the permission request, the screen
 * posts an event that turns the switch off.
 */
package com.evnonex.seafarers.feature.notification.preferences

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.evnonex.seafarers.core.ui.components.CommonBackground
import com.evnonex.seafarers.core.ui.theme.AppGreen

@Composable
fun NotificationPreferencesScreen(
    viewModel: NotificationPreferencesViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val systemUiController = rememberSystemUiController()

    // This runs on every recomposition, so the status bar stays green with light icons while this
    // screen is shown.
    systemUiController.setStatusBarColor(
        color = AppGreen,
        darkIcons = false
    )

    // The Unit key starts the collector only once, when the screen enters composition, and it
    // keeps running until the screen leaves. A state change does not restart it.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is NotificationPreferencesEffect.NavigateBack -> {
                    navigateBack()
                }
            }
        }
    }

    NotificationPreferencesScreenContent(state, viewModel::postEvent)
    // The result is handled only on denial: posting false moves the switch back to off.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            viewModel.postEvent(NotificationPreferencesEvent.OnLatestUpdatesToggled(false))
        }
    }
    val context = LocalContext.current

    // This check runs on each recomposition. The launcher fires only when the switch is on, the
    // permission is not granted, and the device runs API 33 or higher, since POST_NOTIFICATIONS
    // exists only from API 33.
    if (state.shouldShowNotifications &&
        ContextCompat.checkSelfPermission(
            context,
            POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    ) {
        launcher.launch(POST_NOTIFICATIONS)
    }


}

@Composable
private fun NotificationPreferencesScreenContent(
    state: NotificationPreferencesState,
    eventHandler: (NotificationPreferencesEvent) -> Unit,
) {
    // The back button does not navigate directly. It posts OnBackClicked, and navigation happens
    // only when the view model emits NavigateBack.
    CommonBackground(
        topAppBarTitle = stringResource(id = R.string.notification_preferences),
        shouldShowBackButton = true,
        onBackClicked = {
            eventHandler.invoke(NotificationPreferencesEvent.OnBackClicked)
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(id = R.dimen.normal_100)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NotificationsText()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.normal_100)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.latest_updates_from_itf),
                    style = MaterialTheme.typography.h3
                )

                // The switch is controlled by state, so a tap changes nothing visible until the
                // view model updates shouldShowNotifications.
                Switch(
                    checked = state.shouldShowNotifications,
                    onCheckedChange = {
                        eventHandler.invoke(NotificationPreferencesEvent.OnLatestUpdatesToggled(it))
                    }
                )
            }
        }
    }
}

@Composable
private fun NotificationsText() {
    Text(
        text = stringResource(id = R.string.notifications),
        style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.W600)
    )
}
