/*
 * Opens inspector, union and vessel sheets from finder results and checks what their actions hand
 * to Android: clipboard text, dial, mail and view intents, and a share chooser. openResult types a
 * search, can switch to a result tab, and taps the result. nextIntent pops the next activity
 * Robolectric recorded. The last test drives VesselDetailsViewModel directly, with repositories
 * built on NetworkModule's ITF service, to check that a late answer for an earlier vessel does not
 * overwrite the vessel selected after it.
 */
package com.evnonex.seafarers.sheets

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import com.evnonex.seafarers.data.analytics.MixPanelManger
import com.evnonex.seafarers.data.di.NetworkModule
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepositoryImpl
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetState
import com.evnonex.seafarers.data.repository.union.UnionRepositoryImpl
import com.evnonex.seafarers.data.repository.vessel.VesselRepository
import com.evnonex.seafarers.data.repository.vessel.VesselRepositoryImpl
import com.evnonex.seafarers.main.bottomsheet.vessels.VesselDetailsViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class DetailSheetsTest : AppTest() {
    private fun openResult(search: String, tab: String?, result: String) {
        waitForText(FINDER_TIP)
        rule.onNode(hasSetTextAction()).performTextInput(search)
        // Inspector results are reached without choosing a tab, so a null tab skips the tab click.
        if (tab != null) {
            waitForText(tab)
            click(tab)
        }
        waitForText(result)
        click(result)
    }

    private fun nextIntent() = shadowOf(app).nextStartedActivity

    @Test
    fun inspectorSheetCopiesDialsMailsAndShares() {
        openResult("Oslo", null, "Ingrid Halvorsen")
        waitForText("Oslo, Norway")
        // There are several Copy buttons; index 0 copies the phone number, as the clipboard
        // assertion below confirms.
        rule.onAllNodesWithText("Copy")[0].performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("+47 905 12 344", clipboard.primaryClip!!.getItemAt(0).text)
        waitForText("Message sent")

        click("+47 905 12 344")
        assertEquals(Intent.ACTION_DIAL to "tel:+47 905 12 344", nextIntent().let { it.action to it.data.toString() })
        click("ingrid.halvorsen@inspectors.example.org")
        assertEquals("mailto:ingrid.halvorsen@inspectors.example.org", nextIntent().dataString)
        clickIcon(1)
        // Share starts a chooser, and its EXTRA_INTENT carries the send intent that holds the
        // shared text.
        val shared = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(true, shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Ingrid Halvorsen"))
    }

    @Test
    fun unionSheetShowsTheAddressAndOpensTheWebsite() {
        openResult("oslo", "Unions", "Nordic Maritime Officers' Union")
        waitForText("Havnegata 14, Oslo", substring = true)
        click("https://nmou.example.org")
        assertEquals(Intent.ACTION_VIEW to "https://nmou.example.org", nextIntent().let { it.action to it.dataString })
    }

    @Test
    fun vesselSheetShowsItsLoadedDetailsAndAnAffiliatedUnionOpensItsSheet() {
        openResult("9312456", "Vessels", "Northern Tern")
        waitForText("Agreement details")
        click("Agreement details")
        waitForText("Tern Shipping AS")
        click("Agreement details")
        click("Affiliated unions")
        waitForText("Philippine Seafarers Alliance")
        click("Philippine Seafarers Alliance")
        waitForText("Contact Philippine Seafarers Alliance")
    }

    @Test
    fun anEarlierVesselsLateDetailsDoNotReplaceTheCurrentVesselsDetails() {
        val itf = NetworkModule.provideITFRemoteService()
        val vessels = VesselRepositoryImpl(itf)
        // An empty search for page 1 with page size 2 gives the first two vessels, the earlier and
        // the later selection. Destructuring needs at least two rows.
        val (first, second) = runBlocking { vessels.getVesselByNameOrIMOPaged("", 1, 2).data }
        val requested = mutableListOf<String>()
        val firstAnswer = CompletableDeferred<Unit>()
        // Delegates everything to the real repository, but records each details request and holds
        // back the first vessel's result until firstAnswer completes, so that reply arrives after
        // the second vessel's.
        val slowFirst = object : VesselRepository by vessels {
            override suspend fun getVesselDetailsByVesselId(vesselId: String) = vessels.getVesselDetailsByVesselId(vesselId)
                .also { requested += vesselId; if (vesselId == first.vesselId) firstAnswer.await() }
        }
        val sheets = BottomSheetRepositoryImpl()
        val model = VesselDetailsViewModel(slowFirst, sheets, UnionRepositoryImpl(itf), MixPanelManger(app))
        sheets.setState(BottomSheetState(vessel = first))
        // Waiting for the request ensures the first load is in flight before the selection
        // changes.
        waitUntil("the first vessel's details asked for") { requested == listOf(first.vesselId) }
        sheets.setState(BottomSheetState(vessel = second))
        waitUntil("the second vessel's details shown") { model.state.value.vesselDetail.vesselDetails.vesselName == second.vesselName }
        firstAnswer.complete(Unit)
        // Running pending main-looper work lets the released first answer reach the state before
        // the final check.
        ShadowLooper.idleMainLooper()
        assertEquals(second.vesselName, model.state.value.vesselDetail.vesselDetails.vesselName)
    }
}
