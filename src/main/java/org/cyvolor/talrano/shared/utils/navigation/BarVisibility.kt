package org.cyvolor.talrano.shared.utils.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the bottom navigation bar shows; a full-screen dialog hides it while it is open.
 */
class BarVisibility {
    /**
     * Snapshot state, so readers recompose when a dialog hides or shows the bar.
     */
    var isVisible by mutableStateOf(true)
        private set

    /**
     * This sets the value rather than flipping it: toggle(true) twice still leaves the bar hidden.
     */
    fun toggle(hide: Boolean) {
        isVisible = !hide
    }
}

val LocalBarVisibility = staticCompositionLocalOf { BarVisibility() }
