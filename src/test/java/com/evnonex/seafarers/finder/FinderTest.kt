/*
 * Tests the Finder search and its notification prompt through the running app. FinderTest types
 * queries into the Finder and checks the results, the per-tab counts, and the empty and cleared
 * states. FinderNotificationPromptTest starts without a stored notification choice, answers the
 * prompt and reads the choice back from the DataStore.
 */
package com.evnonex.seafarers.finder

import android.Manifest
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import com.evnonex.seafarers.data.datastore.NotificationPrefManager
import com.evnonex.seafarers.data.di.getDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FinderTest : AppTest() {
    private fun search(text: String) {
        waitForText(FINDER_TIP)
        // onNode requires a single match, so the search field must be the only editable node on
        // the Finder.
        rule.onNode(hasSetTextAction()).performTextInput(text)
    }

    @Test
    fun aSearchShowsTheMatchesAndCountOfEachTabAndClearingShowsTheTips() {
        search("norway")
        waitForText("Ingrid Halvorsen")
        waitForText("Tor Aasheim")
        waitForText("2 results")
        click("Unions")
        waitForText("Nordic Maritime Officers' Union")
        waitForText("1 results")
        click("Vessels")
        waitForText("Kestrel Explorer")
        waitForText("Northern Tern")

        // Clearing the query brings the tips back in place of the results.
        rule.onNodeWithContentDescription("Clear search").performClick()
        waitForText("Search for an inspector by port or country.")
    }

    @Test
    fun aVesselListLongerThanTheScreenLeavesTheCreditsTextShown() {
        // A one-letter query matches enough vessels to run past the screen, which is the case the
        // credits text must survive.
        search("a")
        waitForText("Vessels")
        click("Vessels")
        waitForText("Northern Tern")
        rule.onNodeWithText("Vessel information is provided for guidance only.").assertIsDisplayed()
    }

    @Test
    fun aSearchWithoutMatchesSaysSo() {
        search("zzzz")
        waitForText("We couldn't find anything matching your search.")
    }

    @Test
    fun tappingAResultOpensItsSheet() {
        search("Oslo")
        waitForText("Ingrid Halvorsen")
        click("Ingrid Halvorsen")
        waitForText("Oslo, Norway")
    }
}

class FinderNotificationPromptTest : AppTest() {
    override val notificationsChosen get() = false

    /**
     * Builds a fresh manager on each call, so every poll in waitUntil reads the value currently
     * stored.
     */
    private fun storedChoice() = runBlocking { NotificationPrefManager(getDataStore(app)).shouldShowNotifications().first() }

    @Test
    fun notNowStoresFalseAndThePromptStaysGoneAfterARestart() {
        waitForText("Stay up to date")
        click("Not now")
        waitUntil("the choice stored") { storedChoice() == false }
        // Recreating the activity keeps the process and its DataStore, so the stored false must
        // keep the prompt away.
        rule.activityRule.scenario.recreate()
        waitForText(FINDER_TIP)
        assertEquals(emptyList<Any>(), rule.onAllNodesWithText("Stay up to date").fetchSemanticsNodes())
    }

    @Test
    fun allowStoresTrueOnceThePermissionIsGranted() {
        // Granting the permission beforehand lets Allow finish with the choice stored as true.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        waitForText("Stay up to date")
        click("Allow")
        waitUntil("the choice stored") { storedChoice() == true }
    }
}
