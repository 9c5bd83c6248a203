/*
 * Creates the app-wide settings at process start, before any activity's App reads them.
 */
package org.cyvolor.talrano

import android.app.Application
import org.cyvolor.talrano.shared.di.AppPreferences
import org.cyvolor.talrano.shared.di.preferences

class TalranoApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        preferences = AppPreferences(this)
    }
}
