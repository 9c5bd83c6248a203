/*
 * Android-only settings pieces: a preference row that runs the caller's click callback, and a
 * dialog screen that shows the deeplink content while isVisible is true.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import me.zhanghai.compose.preference.preference
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen

internal fun LazyListScope.deeplinkSetting(onClick: () -> Unit) {
    preference(
        key = "deeplink_settings",
        title = ComposableSingletons_SettingsScreen_androidKt.deeplinkTitle,
        onClick = onClick
    )
}

@Composable
internal fun DeeplinkScreen(
    isVisible: Boolean,
    onBack: () -> Unit
) {
    // Title is empty, and onBack runs when the dialog is dismissed.
    AnimatedDialogScreen(
        state = isVisible,
        title = "",
        onDismissRequest = onBack,
    ) {
        // Whatever value the dialog passes to its content lambda is forwarded unchanged to the
        // shared deeplink content.
        ComposableSingletons_SettingsScreen_androidKt.deeplinkScreenContent(it)
    }
}
