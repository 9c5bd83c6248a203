// The launcher: Robolectric stands in for the device. Run through surefire (see README):
//   mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false [-Dtalrano.signIn=true]
// It starts the API stand-in, points the app at it, opens MainActivity, waits for the calendar's data
// and writes a screenshot to target/screenshots/start.png. With talrano.signIn it first stores a token,
// as the sign-in (not part of this code) would; the stand-in takes any token as user 1.
package org.cyvolor.talrano.stubs

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.nio.ByteBuffer
import org.cyvolor.talrano.MainActivity
import org.cyvolor.talrano.shared.di.preferences
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w411dp-h891dp-xhdpi")
class RunApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        // Robolectric's graphics set up their JNI references on first use; first used by an image
        // decoder that Coil interrupts, they abort the process, so they are set up here.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        val api = ApiServer.shared()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "org.cyvolor.talrano.resources.AndroidContextProvider")
        if (System.getProperty("talrano.signIn") == "true") {
            preferences.token = "stand-in"
            preferences.userId = 1
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntilAtLeastOneExists(hasText("Сейчас выходит"), 20_000)
            // Then the posters: their spinners go once the images have loaded.
            runCatching {
                compose.waitUntil(10_000) {
                    compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty()
                }
            }
            val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
            out.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("RunApp: the calendar from the API stand-in at $api${if (preferences.token != null) ", signed in" else ""} -> $out")
        }
    }
}
