/*
 * Drives the Info screen through the Compose test rule. Each test waits for the finder tip, opens
 * Info through openInfo, then checks category filtering, free-text search, article sections and a
 * link that starts a view intent.
 */
package com.evnonex.seafarers.info

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InfoTest : AppTest() {
    private fun openInfo() {
        waitForText(FINDER_TIP)
        click("Info")
        waitForText("Your employment agreement")
    }

    @Test
    fun eachCategoryListsItsOwnArticlesAndASearchNarrowsTheList() {
        openInfo()
        // This is checked before the category tap, so the article's later appearance shows that it
        // belongs to Health & wellbeing and not to the list shown first.
        assertEquals(0, rule.onAllNodesWithText("Managing fatigue").fetchSemanticsNodes().size)
        click("Health & wellbeing")
        waitForText("Managing fatigue")
        rule.onNode(hasSetTextAction()).performTextInput("food")
        waitForText("Eating well on board")
        // The list narrows asynchronously, so this polls until the non-matching article is gone
        // instead of asserting once.
        waitUntil("the list narrowed") { rule.onAllNodesWithText("Managing fatigue").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun anArticleOpensWithItsSectionsAndItsLinkOpensTheUrl() {
        openInfo()
        click("Your employment agreement")
        waitForText("What it must include")
        click("What it must include")
        waitForText("Your name, the ship", substring = true)
        click("Links")
        waitForText("Check your contract")
        click("Check your contract")
        // Robolectric records started activities instead of launching them, and this pops the
        // link's intent for checking.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.example.org/rights/contract", intent.dataString)
    }
}
