/*
 * Drives the Contact screen through the running app: each test opens Contact from the Finder,
 * fills in or reads the form through semantics nodes, then checks what reached the stub or which
 * intent was started. Tests read stub.messages.size before acting, because the stub lives for the
 * whole sandbox and keeps messages sent by earlier tests.
 */
package com.evnonex.seafarers.contact

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ContactTest : AppTest() {
    /**
     * Waiting for the Finder tip first makes sure start-up has finished before the Contact tab is
     * clicked, and the name field's label shows that the form is composed.
     */
    private fun openContact() {
        waitForText(FINDER_TIP)
        click("Contact")
        waitForText("Your name")
    }

    /**
     * Matches the editable field whose semantics text holds the label, then scrolls it into view
     * before typing, so fields below the window can be filled.
     */
    private fun type(label: String, text: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    private fun fillForm(vesselName: String?) {
        type("Your name", "Ana Reyes")
        type("Your email", "ana@example.com")
        type("Your location", "Manila")
        // The union comes from a search dialog: typing narrows the list, and the wait keeps the
        // click from running before the match is shown.
        click("Search for your union")
        waitForText("Search unions")
        rule.onNode(hasSetTextAction() and hasText("Search unions")).performTextInput("hellenic")
        waitForText("Hellenic Marine Crew Federation")
        click("Hellenic Marine Crew Federation")
        // Only the radio button itself takes the click; the second category is "Contracts".
        rule.onAllNodes(isSelectable())[1].performScrollTo().performClick()
        type("Your problem", "My contract was changed after I signed it")
        type("Vessel IMO number", "9312456")
        // A null vessel name leaves that field empty, which is the incomplete form the second test
        // sends.
        if (vesselName != null) type("Vessel name", vesselName)
    }

    @Test
    fun aCompleteFormArrivesWholeAndTheFormResets() {
        val before = stub.messages.size
        openContact()
        fillForm("Northern Tern")
        rule.onNodeWithText("Send message").performScrollTo().performClick()
        waitForText("Message sent")

        // drop(before).single() fails unless exactly one new message arrived; trimming the quotes
        // turns each JSON string's text form back into the bare value.
        val message = stub.messages.drop(before).single().mapValues { it.value.toString().trim('"') }
        assertEquals(
            mapOf(
                "ContactName" to "Ana Reyes", "ContactEmailAddress" to "ana@example.com", "ContactLocation" to "Manila",
                "ContactUnion" to "Hellenic Marine Crew Federation", "ProblemCategory" to "Contracts",
                "ProblemText" to "My contract was changed after I signed it", "IMONumber" to "9312456", "VesselName" to "Northern Tern",
            ),
            message,
        )
        // The name disappearing from the screen shows that the form was reset after the send.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Ana Reyes").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aFormMissingAFieldSendsNothing() {
        val before = stub.messages.size
        openContact()
        fillForm(vesselName = null)
        rule.onNodeWithText("Send message").performScrollTo().performClick()
        // The typed name still on screen shows that the form was neither sent nor reset.
        waitForText("Ana Reyes")
        assertEquals(before, stub.messages.size)
    }

    @Test
    fun theDetailsTabOpensMailAndLinks() {
        openContact()
        click("Contact details")
        waitForText("help@example.org")
        click("help@example.org")
        assertEquals("mailto:help@example.org", shadowOf(app).nextStartedActivity.dataString)
        // nextStartedActivity takes the next intent from the queue, so each read sees one click;
        // clickIcon(1) is the second unlabelled clickable in top-to-bottom, left-to-right order.
        clickIcon(1)
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.org/social/facebook", link.dataString)
    }
}
