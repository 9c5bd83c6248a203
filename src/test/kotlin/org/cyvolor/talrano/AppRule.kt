package org.cyvolor.talrano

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
        api = ApiServer.shared()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "org.cyvolor.talrano.resources.AndroidContextProvider")
    }
}
