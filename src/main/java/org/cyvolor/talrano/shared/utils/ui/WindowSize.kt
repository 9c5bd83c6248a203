package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/** Size class of the window: compact below 600 dp of width, as phones in portrait. */
class WindowSize(val isCompact: Boolean)

@Composable
fun rememberWindowSize(): WindowSize {
    val width = LocalConfiguration.current.screenWidthDp
    /**
     * Recomputed only when the width changes, such as on rotation. Exactly 600 dp is not compact.
     */
    return remember(width) { WindowSize(width < 600) }
}
