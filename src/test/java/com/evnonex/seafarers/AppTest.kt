package com.evnonex.seafarers

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.evnonex.seafarers.application.Application
import com.evnonex.seafarers.data.datastore.NotificationPrefManager
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager
import com.evnonex.seafarers.data.di.getDataStore
import com.evnonex.seafarers.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Creates the manifest's content providers (App Startup, Firebase) in their init order, as Android
 * does when the process starts; Robolectric only creates them when a resolver first asks for them.
 */
@Suppress("UNCHECKED_CAST")
fun startManifestProviders() {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
        .sortedByDescending { it.initOrder }
        .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
}

/** The Finder's first tip: shown once the Finder opens with an empty search. */
const val FINDER_TIP = "Search for an inspector by port or country."

/** Every text on screen, in the unmerged semantics tree's order. */
fun ComposeTestRule.screenTexts(): List<String> =
    onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
    }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/**
 * Launches the app as Android would (manifest, Application, App Startup, MainActivity) against the
 * backend stand-in, after resetting what a process keeps between two tests in one sandbox.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    init {
        // An exception a coroutine leaves uncaught fails the test (Mixpanel's handler would end the JVM).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = e }
        TestBackend.stub
        // A sandbox keeps WorkManager and the DataStore between tests, as one process would.
        WorkManagerImpl.setDelegate(null)
        startManifestProviders()
        val dataStore = getDataStore(ApplicationProvider.getApplicationContext())
        runBlocking {
            dataStore.edit { it.clear() }
            if (onBoardingDone) OnBoardingShownManager(dataStore).set(true)
            if (notificationsChosen) NotificationPrefManager(dataStore).set(false)
        }
    }

    private var uncaught: Throwable? = null

    /** Whether the app starts as after a completed onboarding. */
    open val onBoardingDone: Boolean get() = true

    /** Whether the Finder's notification prompt was already answered (with "not now"). */
    open val notificationsChosen: Boolean get() = true

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    val stub get() = TestBackend.stub
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs the main looper's clock forward (splash, debounces) and lets the stand-in and the
     * DataStore answer until [condition] holds.
     */
    fun waitUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            uncaught?.let { throw it }
            check(System.currentTimeMillis() < end) { "$what did not happen; the screen shows ${rule.screenTexts()}" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
            rule.waitForIdle()
        }
    }

    fun waitForText(text: String, substring: Boolean = false) =
        waitUntil("\"$text\" shown") { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks through the node's click action, so a node lower than the window (a tall sheet) takes it too. */
    fun click(text: String) = rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    /** Clicks the [index]-th placed clickable image with neither text nor description, top to bottom, left to right. */
    fun clickIcon(index: Int) {
        val icons = rule.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText))
            .fetchSemanticsNodes().filter { it.boundsInRoot.width > 0 && it.boundsInRoot.left >= 0 }
            .sortedWith(compareBy({ it.boundsInRoot.top.toInt() }, { it.boundsInRoot.left }))
        val id = icons[index].id
        rule.onNode(SemanticsMatcher("node $id") { it.id == id }).performSemanticsAction(SemanticsActions.OnClick)
    }
}
