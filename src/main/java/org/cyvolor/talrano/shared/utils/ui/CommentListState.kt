package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.Comment

/**
 * The comments list with the message being written: its text, the off-topic mark and the comment
 * it edits, if any.
 */
class CommentListState(val items: LazyPagingItems<Comment>) {
    var text by mutableStateOf("")
    var isOffTopic by mutableStateOf(false)
    var editing by mutableStateOf<Comment?>(null)

    /**
     * Reloads the paged list so that the saved change shows.
     */
    fun refresh() = items.refresh()
}

/** A comment list state that clears the message and reloads the list after each saved change. */
@Composable
fun rememberCommentListState(items: LazyPagingItems<Comment>, events: Flow<Unit>): CommentListState {
    // Keyed on items, so a new LazyPagingItems instance starts a fresh state and drops the draft.
    val state = remember(items) { CommentListState(items) }
    // Collection restarts when events changes. Each event clears the text, the off-topic mark and
    // edit mode before the reload, so the next message starts blank.
    LaunchedEffect(state, events) {
        events.collect {
            state.text = ""
            state.isOffTopic = false
            state.editing = null
            state.refresh()
        }
    }
    return state
}
