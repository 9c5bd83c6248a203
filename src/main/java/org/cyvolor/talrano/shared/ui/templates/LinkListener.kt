/*
 * LinkListener turns each signal from a flow into opening a link, and copyText puts text on the
 * clipboard. The collector restarts only when flow or handler changes, and it always calls the
 * latest urlProvider.
 */
package org.cyvolor.talrano.shared.ui.templates

import android.content.ClipData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.utils.ui.rememberLinkHandler

/**
 * Opens the URL urlProvider gives each time flow asks for it; nothing opens while it gives null.
 */
@Composable
fun LinkListener(flow: Flow<Unit>, urlProvider: () -> String?) {
    val handler = rememberLinkHandler()
    // Read through rememberUpdatedState, so a new urlProvider lambda on recomposition is used
    // without restarting the collector below.
    val currentUrlProvider by rememberUpdatedState(urlProvider)
    LaunchedEffect(flow, handler) {
        flow.collect { currentUrlProvider()?.let(handler::openLink) }
    }
}

suspend fun copyText(clipboard: Clipboard, text: String) {
    // newPlainText takes a label and then the text, so the text also serves as the clip's label.
    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(text, text)))
}
