/*
 * Two modal bottom sheets that only render rows and report taps, with no state of their own.
 * BottomSheet shows actions for one item: open the website, copy the source url, show links, and
 * emit OpenLink. Every outcome except the browser and clipboard actions goes back through onEvent
 * as a ContentDetailEvent. LinksSheet lists ExternalLink entries and opens each url on tap.
 * Dismissing either sheet only calls back (ToggleDialog(null) or onHide), so the caller decides
 * whether it stays shown.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalUriHandler
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.ExternalLink
import org.jetbrains.compose.resources.painterResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.content_copy
import talrano.composeapp.generated.resources.id_card
import talrano.composeapp.generated.resources.link
import talrano.composeapp.generated.resources.public_

@Composable
fun BottomSheet(
    url: String,
    website: String = "",
    canShowLinks: Boolean = false,
    onEvent: (ContentDetailEvent) -> Unit,
){
    // A swipe or scrim tap does not close the sheet by itself; it sends ToggleDialog with a null
    // dialog state, and visibility is left to whoever handles the event.
    ModalBottomSheet(
        onDismissRequest = {
            onEvent(ContentDetailEvent.ToggleDialog(null))
        },
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        // The clipboard write runs in a coroutine from this scope, so a copy still in flight is
        // cancelled when the sheet leaves composition.
        val scope = rememberCoroutineScope()
        val clipboard = LocalClipboard.current

        // All rows share these colors, so they match the sheet's container, and the headline and
        // icon take its content color.
        val colors = ListItemDefaults.colors(
            containerColor = BottomSheetDefaults.ContainerColor,
            headlineColor = contentColorFor(BottomSheetDefaults.ContainerColor),
            leadingIconColor = contentColorFor(BottomSheetDefaults.ContainerColor),
        )
        // With the default empty website, the browser row is left out completely instead of being
        // shown disabled.
        if (website.isNotEmpty()){
            val uriHandler = LocalUriHandler.current
            ListItem(
                headlineContent = { Text(text = "Открыть в браузере") },
                modifier = Modifier.clickable{
                    // The website string is passed to the platform handler exactly as received.
                    uriHandler.openUri(website)
                },
                leadingContent = {
                    Icon(
                        painter = painterResource(Res.drawable.public_),
                        contentDescription = null,
                    )
                },
                colors = colors
            )
        }

        ListItem(
            headlineContent = { Text(text = "Копировать источник") },
            modifier = Modifier.clickable{
                // The click lambda cannot suspend, so the copy is launched instead; url is copied
                // as given, even when empty.
                scope.launch { copyText(clipboard, url) }
            },
            leadingContent = {
                Icon(
                    painter = painterResource(Res.drawable.content_copy),
                    contentDescription = null,
                )
            },
            colors = colors
        )

        // Shown only when canShowLinks is set (default false); tapping swaps the current dialog to
        // the links dialog rather than opening anything here.
        if (canShowLinks){
            ListItem(
                headlineContent = { Text(text = "Показать ссылки") },
                modifier = Modifier.clickable{
                    onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Links))
                },
                leadingContent = {
                    Icon(
                        painter = painterResource(Res.drawable.link),
                        contentDescription = null,
                    )
                },
                colors = colors
            )
        }

        ListItem(
            headlineContent = { Text(text = "Ник на сайте") },
            modifier = Modifier.clickable{
                // Sends OpenLink with no payload, so what gets opened is decided entirely by the
                // event handler.
                onEvent(ContentDetailEvent.OpenLink)
            },
            leadingContent = {
                Icon(
                    painter = painterResource(Res.drawable.id_card),
                    contentDescription = null,
                )
            },
            colors = colors
        )

    }
}

@Composable
fun LinksSheet(
    list: List<ExternalLink>,
    onHide: () -> Unit,
){
    val uriHandler = LocalUriHandler.current

    ModalBottomSheet(
        onDismissRequest = onHide,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        LazyColumn {
            // Rows are keyed by url, so each url in the list must be unique, because LazyColumn
            // rejects duplicate keys.
            items(list, key = { it.url }) { link ->
                ListItem(
                    headlineContent = { Text(text = link.title) },
                    modifier = Modifier.clickable {
                        uriHandler.openUri(link.url)
                    }
                )
            }
        }
    }
}
