/*
 * Gives composables an AndroidLinkHandler, typed as IAction, remembered per current Android
 * context.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberLinkHandler(): IAction {
    val context = LocalContext.current
    // Keyed on context, so a changed context builds a new handler from its application context.
    return remember(context) { AndroidLinkHandler(context.applicationContext) }
}
