/*
 * Flips the notification switch and checks that the choice is written to the app's DataStore and
 * shown again when the screen is reopened.
 */
package com.evnonex.seafarers.notification

import android.Manifest
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import com.evnonex.seafarers.data.datastore.NotificationPrefManager
import com.evnonex.seafarers.data.di.getDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NotificationPreferencesTest : AppTest() {
    private fun openPreferences() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        waitForText(FINDER_TIP)
        clickIcon(0)
        click("Notification preferences")
        waitForText("Latest updates from us")
    }

    @Test
    fun theSwitchStoresTheChoiceWhichShowsOnReopeningAndBackReturns() {
        openPreferences()
        // assertIsOff first confirms that the switch starts off, so the later assertIsOn can only
        // come from this click.
        rule.onNode(isToggleable()).assertIsOff().performClick()
        waitUntil("the choice stored") { runBlocking { NotificationPrefManager(getDataStore(app)).shouldShowNotifications().first() } == true }

        // Here the first icon returns to the finder, which the second openPreferences call needs
        // as its starting screen.
        clickIcon(0)
        waitForText(FINDER_TIP)
        openPreferences()
        rule.onNode(isToggleable()).assertIsOn()
    }
}
