package org.cyvolor.talrano

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import android.graphics.Bitmap
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.net.URL
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.stubs.ApiServer
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric

/**
 * What the app's process has before a test runs: the Compose resources' context provider (which
 * Robolectric does not create from the manifest) and the API stand-in the app is pointed at.
 */
class AppRule : ExternalResource() {
    lateinit var api: String

    override fun before() {
        // This runs first so the graphics' one-time setup happens on this thread before anything
        // decodes an image.
        warmUpGraphics()
        api = ApiServer.shared()
        // Tests declare this rule with order 0, so this runs before the compose rule launches the
        // activity and the activity's resources can already be read.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "org.cyvolor.talrano.resources.AndroidContextProvider")
    }

    /** Stores the token the sign-in would have stored; the stand-in takes any as user 1. */
    fun signIn() {
        // The literal matches the "Bearer token" header that call() sends.
        preferences.token = "token"
        preferences.userId = 1
    }
}

/**
 * Robolectric's native graphics set up their JNI class references on first use; when that first use
 * is an image decode on a thread that Coil then interrupts, the process aborts. Doing it here first,
 * on the test's thread, keeps it out of the decoders' way.
 */
fun warmUpGraphics() {
    // A 1×1 ARGB_8888 bitmap holds exactly 4 bytes, so the buffer is just big enough for the copy.
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
}

/** Asks the stand-in directly, as user 1 when signed in, to see what it holds. */
fun AppRule.call(path: String, method: String = "GET", body: String? = null, signedIn: Boolean = true): String {
    // The path is appended as given, so it must start with "/".
    val connection = URL(api + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    // This is the same token that signIn() stores.
    if (signedIn) connection.setRequestProperty("Authorization", "Bearer token")
    body?.let {
        // doOutput has to be set before outputStream is opened. The body goes out as UTF-8 with no
        // content type.
        connection.doOutput = true
        connection.outputStream.use { out -> out.write(it.toByteArray()) }
    }
    // HttpURLConnection throws IOException here for status 400 and above, so a rejected call fails
    // the test. A success body is read as UTF-8.
    return connection.inputStream.use { it.readBytes().decodeToString() }
}

/**
 * Clicks the icon button on the same row as the text (icons here carry no text of their own), or the
 * next'th textless clickable after it, such as the images of a row under its title.
 */
fun ComposeTestRule.clickIconBeside(text: String, next: Int = 0) {
    // Only the first node with the text counts. Its bounds define the row.
    val row = onAllNodesWithText(text).onFirst().fetchSemanticsNode().boundsInRoot
    // Clickable nodes with no text of their own, in semantics-tree order.
    val icons = onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
    // Either centre inside the other's vertical span counts, so an icon taller than the text still
    // matches, and so does text taller than the icon. The result is -1 when nothing overlaps.
    val beside = icons.indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom || row.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom }
    val id = icons[beside + next].id
    // The icon has no text to find it by, so it is matched by its semantics id.
    onAllNodes(SemanticsMatcher("node $id") { it.id == id }).onFirst().performClick()
    // The click's navigation and recomposition finish before the caller's next assertion.
    waitForIdle()
}

/** Scrolls the page's list to the text. */
fun ComposeTestRule.scrollTo(text: String) {
    // This uses the first scrollable node in the tree. The call fails if no child matches the
    // text.
    onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
}

fun ComposeTestRule.waitFor(text: String) = waitUntilAtLeastOneExists(hasText(text), 15_000)

fun ComposeTestRule.back() {
    Espresso.pressBack()
    waitForIdle()
}
