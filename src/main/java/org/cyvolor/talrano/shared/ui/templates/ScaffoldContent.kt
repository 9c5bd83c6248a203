/*
 * Lays out a title page: a Scaffold with a top bar, a floating button area and a LazyColumn filled
 * by the content lambda. The list and the floating button share one LazyListState, so the button
 * follows the list's last scroll direction. The comments and more buttons do no work of their own.
 * They send ToggleDialog with Comments or Sheet through onEvent, and they come after any caller
 * actions in the bar.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.response.AsyncData

/**
 * A title's page: a top bar with back, the given actions, comments and the menu sheet; the
 * favourite and rate buttons; and the page's sections in one scrolling list.
 */
@Composable
fun ScaffoldContent(
    title: @Composable () -> Unit,
    action: @Composable RowScope.() -> Unit,
    rate: AsyncData<UserRate?>?,
    favoured: AsyncData<Boolean>,
    onBack: () -> Unit,
    onToggleFavourite: () -> Unit,
    onEvent: (ContentDetailEvent) -> Unit,
    content: LazyListScope.() -> Unit
) {
    // Remembered so the scroll position and lastScrolledForward survive recomposition; the list
    // and the floating button both read this one state.
    val listState = rememberLazyListState()
    // The Scaffold's padding goes to the list's contentPadding, not to a modifier, so rows scroll
    // under the bars while the first and last rows stay clear of them.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { NavigationIcon(onBack) },
                actions = {
                    action()
                    IconButton(
                        onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Comments)) },
                        modifier = Modifier.testTag("comments"),
                        content = commentsIconContent
                    )
                    IconButton(
                        onClick = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Sheet)) },
                        modifier = Modifier.testTag("more"),
                        content = moreIconContent
                    )
                }
            )
        },
        floatingActionButton = {
            // Hidden while the page scrolls down, back when it scrolls up.
            Box(Modifier.testTag("fab")) {
                // lastScrolledForward is false until the first scroll, so this flag is true when
                // the page opens; rate and favoured are passed through unchanged.
                FloatingActionButtonContent(rate, favoured, !listState.lastScrolledForward, onToggleFavourite, onEvent)
            }
        }
    ) { padding ->
        LazyColumn(state = listState, contentPadding = padding, verticalArrangement = Arrangement.spacedBy(16.dp), content = content)
    }
}
