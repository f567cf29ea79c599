/*
 * Checks the start-up paths. FirstLaunchTest overrides onBoardingDone to false, so the splash
 * leads to on-boarding. LaunchTest keeps AppTest's value, expects the finder at once, then walks
 * the bottom bar and the drawer.
 */
package com.evnonex.seafarers.main

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import com.evnonex.seafarers.AppTest
import com.evnonex.seafarers.FINDER_TIP
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager
import com.evnonex.seafarers.data.di.getDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

class FirstLaunchTest : AppTest() {
    override val onBoardingDone get() = false

    @Test
    fun splashLeadsToOnBoardingWhoseSkipStoresShownAndOpensFinder() {
        waitForText("Welcome aboard")
        click("Skip")
        waitForText(FINDER_TIP)
        // Reads the flag back from the app's DataStore, which shows that Skip stores the choice
        // and does not only navigate.
        assertTrue(runBlocking { OnBoardingShownManager(getDataStore(app)).hasShown().first() })
    }

    @Test
    fun aPageDraggedPartWayShowsTheNextStepBesideTheCurrentOne() {
        waitForText("Welcome aboard")
        // Two drags of a fifth of the width each, with no release, leave the pager between pages,
        // so the first and second step titles are both on screen.
        rule.onRoot().performTouchInput { down(center); moveBy(Offset(-width / 5f, 0f)); moveBy(Offset(-width / 5f, 0f)) }
        waitForText("Find help in port")
        waitForText("Welcome aboard")
    }
}

class LaunchTest : AppTest() {
    @Test
    fun splashLeadsToFinderOnceOnBoardingWasShown() {
        waitForText(FINDER_TIP)
    }

    @Test
    fun bottomBarAndDrawerReachTheirScreens() {
        waitForText(FINDER_TIP)
        click("Info")
        waitForText("Rights")
        click("News")
        waitForText("World news")
        click("Contact")
        waitForText("Contact details")
        click("Finder")
        waitForText(FINDER_TIP)
        clickIcon(0)
        click("How to use the app")
        waitForText("Welcome aboard")
    }
}
