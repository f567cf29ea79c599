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
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager
import com.evnonex.seafarers.data.di.getDataStore
import com.evnonex.seafarers.main.MainActivity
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
        if (onBoardingDone) runBlocking { OnBoardingShownManager(getDataStore(ApplicationProvider.getApplicationContext())).set(true) }
    }

    /** Whether the app starts as after a completed onboarding. */
    open val onBoardingDone: Boolean get() = true

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    val app: Application get() = ApplicationProvider.getApplicationContext()
    val component get() = app.generatedComponent() as Application_HiltComponents.SingletonC

    @After
    fun resetProcessState() {
        runBlocking { getDataStore(app).edit { it.clear() } }
        WorkManagerImpl.setDelegate(null)
    }

    /** Lets the splash's 3 s pass. */
    fun passSplash() {
        rule.waitForIdle()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        rule.waitForIdle()
    }

    fun waitForText(text: String, timeoutMillis: Long = 5_000) =
        rule.waitUntil(timeoutMillis) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    fun click(text: String) = rule.onNodeWithText(text).performClick()
}
