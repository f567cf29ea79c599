package com.evnonex.seafarers

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.evnonex.seafarers.application.Application
import com.evnonex.seafarers.application.Application_HiltComponents
import com.evnonex.seafarers.data.datastore.NotificationPrefManager
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager
import com.evnonex.seafarers.data.di.getDataStore
import com.evnonex.seafarers.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Launches the app as Android would (manifest, Application, App Startup, MainActivity) against the
 * backend stand-in, and resets what a process keeps between two tests in one sandbox.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    init {
        TestBackend.stub
        val dataStore = getDataStore(ApplicationProvider.getApplicationContext())
        runBlocking {
            if (onBoardingDone) OnBoardingShownManager(dataStore).set(true)
            if (notificationsChosen) NotificationPrefManager(dataStore).set(false)
        }
    }

    /** Whether the app starts as after a completed onboarding. */
    open val onBoardingDone: Boolean get() = true

    /** Whether the Finder's notification prompt was already answered (with "not now"). */
    open val notificationsChosen: Boolean get() = true

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    val app: Application get() = ApplicationProvider.getApplicationContext()
    val component get() = app.generatedComponent() as Application_HiltComponents.SingletonC

    @After
    fun resetProcessState() {
        runBlocking { getDataStore(app).edit { it.clear() } }
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Runs the main looper's clock forward (splash, debounces) and lets the stand-in answer until
     * [text] is on screen.
     */
    fun waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "\"$text\" is not shown" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
            rule.waitForIdle()
        }
    }

    fun click(text: String) = rule.onNodeWithText(text).performClick()

    fun readDataStore() = runBlocking { getDataStore(app).data.first() }
}
