package com.evnonex.seafarers

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.evnonex.seafarers.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start command (see README): Robolectric hosts Android, the backend stand-in serves the
 * data; MainActivity is launched, the splash passes, and the texts on screen are printed and the
 * screen is saved as target/start-screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    init {
        TestBackend.stub
        startManifestProviders()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("== Splash: " + rule.activity.title)
        rule.waitForIdle()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Skip").fetchSemanticsNodes().isNotEmpty() }
        println("== On screen after the splash:\n" + rule.screenTexts().joinToString("\n"))
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screen saved to app/target/start-screen.png")
    }
}
