package org.cyvolor.talrano

import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.stubs.ApiServer
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric

/**
 * What the app's process has before a test runs: the Compose resources' context provider (which
 * Robolectric does not create from the manifest) and the API stand-in the app is pointed at; when
 * signed in, the token the sign-in would have stored (the stand-in takes any as user 1).
 */
class AppRule(private val signedIn: Boolean = false) : ExternalResource() {
    lateinit var api: String

    override fun before() {
        api = ApiServer.shared()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "org.cyvolor.talrano.resources.AndroidContextProvider")
        if (signedIn) {
            preferences.token = "token"
            preferences.userId = 1
        }
    }
}
