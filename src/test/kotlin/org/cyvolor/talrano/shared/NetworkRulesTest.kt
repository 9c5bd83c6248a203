/*
 * Checks the network layer against ApiServer instances: base-URL resolution across mirrors, image
 * paths resolved against the working address, and club paging with its retry rules. AppRule is the
 * only rule, so the shared API is up and the resources provider exists before each test. The first
 * test also builds its own Ktor client with BaseUrlResolverPlugin and a second ApiServer it can
 * stop, to see which failures make the plugin switch mirrors and report a new URL.
 */
package org.cyvolor.talrano.shared

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.AppRule
import org.cyvolor.talrano.imageLoader
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.viewModels.AnimesPageLoader
import org.cyvolor.talrano.shared.models.viewModels.AnimesRetryPolicy
import org.cyvolor.talrano.shared.models.viewModels.CharactersPageLoader
import org.cyvolor.talrano.shared.models.viewModels.CharactersRetryPolicy
import org.cyvolor.talrano.shared.models.viewModels.ClubViewModel
import org.cyvolor.talrano.shared.network.client.ApiRoutes
import org.cyvolor.talrano.shared.network.client.BaseUrlResolverPlugin
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.stubs.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkRulesTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun baseUrlFallsBackToAMirrorAndResolvesAgainAfterAConnectionFailure() = runBlocking {
        // The app's base address has nothing listening (AppRule): its client goes to the mirror.
        Network.getCalendar()
        // After one call, the resolved working address must be the address AppRule started.
        assertEquals(app.api, ApiRoutes.workingBaseUrl)

        // A second server this test can stop without affecting the shared one.
        val spare = ApiServer().start()
        val spareUrl = spare.url
        val reported = mutableListOf<String>()
        val client = HttpClient(OkHttp) {
            expectSuccess = true
            install(BaseUrlResolverPlugin) {
                // The spare is listed first, so while it is up the first resolution picks it, and
                // onNewUrl records each switch.
                mirrors = listOf(spareUrl, app.api)
                onNewUrl = { reported += it }
            }
        }
        // ApiRoutes.baseUrl has nothing listening, so every request aimed at it must be rerouted
        // by the plugin.
        val dead = ApiRoutes.baseUrl
        client.get("$dead/api/calendar")
        // A 4xx becomes ClientRequestException because expectSuccess is on. It must not cause a
        // new resolution, which the single entry asserted two lines below confirms.
        assertTrue(runCatching { client.get("$dead/api/missing") }.exceptionOrNull() is ClientRequestException)
        client.get("$dead/api/calendar")
        assertEquals(listOf(spareUrl), reported)
        spare.stop()
        // With the spare stopped, the next call fails with an IOException. That connection failure
        // makes the plugin resolve again, so the following call reaches app.api and it is reported
        // second.
        assertTrue(runCatching { client.get("$dead/api/calendar") }.exceptionOrNull() is IOException)
        client.get("$dead/api/calendar")
        assertEquals(listOf(spareUrl, app.api), reported)
        client.close()
    }

    @Test
    fun imagePathsLoadFromTheWorkingAddress() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Makes one API call first, so the working address is known before any image path is
        // resolved.
        Network.getCalendar()
        val loader = imageLoader(context, 64)
        // A path starting with "/" must be rewritten to the working address; request.data shows
        // the rewritten URL.
        val relative = loader.execute(ImageRequest.Builder(context).data("/system/animes/original/1.jpg").build())
        assertTrue(relative is SuccessResult)
        assertEquals("${app.api}/system/animes/original/1.jpg", relative.request.data)
        val absolute = "${app.api}/system/screenshots/1.jpg"
        // An already absolute URL passes through unchanged.
        assertEquals(absolute, loader.execute(ImageRequest.Builder(context).data(absolute).build()).request.data)
    }

    @Test
    fun clubPagesAndTheirRetryRule() = runBlocking {
        // The club id reaches the view model through SavedStateHandle under the key "id".
        val club = ClubViewModel(SavedStateHandle(mapOf("id" to 1L)))
        // An append for page 2 with load size 2 must return the third and fourth items, ids 3 and
        // 4 here.
        assertEquals(listOf(3L, 4L), AnimesPageLoader(club)(2, PagingSource.LoadParams.Append(2, 2, false)).map { it.id })
        // A refresh with load size 2 must return exactly two characters.
        assertEquals(2, CharactersPageLoader(club)(1, PagingSource.LoadParams.Refresh(null, 2, false)).size)

        // An unknown id gives a client error, which the retry policies below are checked against.
        val clientError = runCatching { Network.getAnimeDetails("999") }.exceptionOrNull()
        assertTrue(clientError is ClientRequestException)
        val collector = FlowCollector<PagingData<BasicContent>> {}
        // Both policies must return true for a client error with 10 as the last argument. For an
        // IOException they must return true with 3 and false with 4, so the two policies share one
        // rule.
        for (retry in listOf(AnimesRetryPolicy::invoke, CharactersRetryPolicy::invoke)) {
            assertTrue(retry(collector, clientError!!, 10))
            assertTrue(retry(collector, IOException(), 3))
            assertFalse(retry(collector, IOException(), 4))
        }
    }
}
