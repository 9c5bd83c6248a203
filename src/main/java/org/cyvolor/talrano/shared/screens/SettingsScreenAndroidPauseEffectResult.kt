package org.cyvolor.talrano.shared.screens

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Pause or dispose result for the settings screen's resume and pause lifecycle effect.
 */
class SettingsScreenAndroidPauseEffectResult (
    private val scope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {

    /**
     * Runs on pause and on dispose alike; it leaves no state that needs undoing.
     */
    override fun runPauseOrOnDisposeEffect(): Unit {
        // Nothing to release on pause or dispose.
    }
}
