package org.cyvolor.talrano.shared.screens

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Pause or dispose result for the settings screen's resume and pause lifecycle effect.
 */
class SettingsScreenAndroidPauseEffectResult (
    private val scope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {

    /**
     * Runs on pause and on dispose alike; the cast leaves no state that needs undoing.
     */
    override fun runPauseOrOnDisposeEffect(): Unit {
        // Nothing to release on pause or dispose.
        val owner = scope as LifecycleOwner
    }
}
