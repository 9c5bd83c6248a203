/*
 * Shows a title's paged comments inside a full-screen dialog, with a compose row below them.
 * Editing and its draft live in CommentListState: the edit action copies a comment into
 * state.editing, state.text and state.isOffTopic. The send button then calls onSendComment or
 * onSaveComment depending on whether editing is set. Deleting goes through the local deleting
 * value, which opens a confirmation before onDeleteComment runs. CommentItem offers edit and
 * delete only when the comment's author id equals the stored user id.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.itemKey
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.CommentContent
import org.cyvolor.talrano.shared.utils.ui.CommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_comments
import talrano.composeapp.generated.resources.vector_send
import org.cyvolor.talrano.shared.ui.templates.`ComposableSingletons$CommentKt` as Labels

/**
 * The title's comments, with a field to write one. The signed-in user's own comments can be
 * edited (the text goes back to the field) or deleted after a confirmation.
 */
@Composable
fun Comments(
    state: CommentListState,
    show: Boolean,
    isSendingComment: Boolean,
    hide: () -> Unit,
    onNavigate: (Screen) -> Unit,
    onSendComment: (String, Boolean) -> Unit,
    onSaveComment: (Long, String, Boolean) -> Unit,
    onDeleteComment: (Long) -> Unit
) {
    // Holds the comment awaiting delete confirmation; null means no confirmation is shown. It
    // lives in remember here rather than in state, so it resets if Comments leaves composition.
    var deleting by remember { mutableStateOf<Comment?>(null) }
    AnimatedDialogScreen(show, stringResource(Res.string.text_comments), hide) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            val items = state.items
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A failed refresh puts the error screen above whatever items are already loaded
                // instead of replacing them.
                if (items.loadState.refresh is LoadState.Error) {
                    // Keyed on items, so one retry callback is reused across recompositions until
                    // the paging items object changes.
                    item { ErrorScreen(onRetry = remember(items) { CommentRetryPagingItems(items) }) }
                }
                // Rows are keyed by comment id so they keep their identity when pages shift; a
                // null slot, for an item not loaded yet, draws nothing.
                items(items.itemCount, key = items.itemKey { it.id }) { index ->
                    items[index]?.let { comment ->
                        CommentItem(
                            comment = comment,
                            onEdit = {
                                state.editing = comment
                                state.text = comment.body
                                state.isOffTopic = comment.isOfftopic
                            },
                            onDelete = { deleting = comment }
                        )
                    }
                }
                // The loading footer shows only while the next page is being appended.
                if (items.loadState.append is LoadState.Loading) item(content = Labels.loadingItem)
            }
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Remembered per state, for the same reason as the retry callback.
                IconButton(onClick = remember(state) { CommentListRefresh(state) }, content = Labels.refreshIcon)
                OutlinedTextField(
                    value = state.text,
                    onValueChange = { state.text = it },
                    modifier = Modifier.weight(1f).testTag("comment_field"),
                    placeholder = Labels.messagePlaceholder
                )
                Checkbox(checked = state.isOffTopic, onCheckedChange = { state.isOffTopic = it })
                Labels.offTopicText()
                // The close button shows only while editing. It drops the edit and clears the
                // text, but leaves the off-topic box as the edited comment set it.
                state.editing?.let {
                    IconButton(onClick = { state.editing = null; state.text = "" }, content = Labels.closeIcon)
                }
                // With no comment being edited, the text goes out as a new comment; otherwise it
                // is saved under the edited comment's id. Either way the button stays disabled
                // while a send is running or while the text is blank or only whitespace.
                IconButton(
                    onClick = {
                        val editing = state.editing
                        if (editing == null) onSendComment(state.text, state.isOffTopic)
                        else onSaveComment(editing.id, state.text, state.isOffTopic)
                    },
                    enabled = !isSendingComment && state.text.isNotBlank(),
                    modifier = Modifier.testTag("send")
                ) { VectorIcon(Res.drawable.vector_send) }
            }
        }
    }
    // The confirmation is drawn outside the dialog screen, so it appears on top whenever deleting
    // is set. Confirming deletes by id, and every button and dismissal resets deleting to null.
    deleting?.let { comment ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            icon = Labels.trashIcon,
            text = Labels.deleteText,
            confirmButton = {
                TextButton(onClick = { onDeleteComment(comment.id); deleting = null }, content = Labels.confirmButtonContent)
            },
            dismissButton = { TextButton(onClick = { deleting = null }, content = Labels.dismissButtonContent) }
        )
    }
}

@Composable
private fun CommentItem(comment: Comment, onEdit: () -> Unit, onDelete: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    // Holds only the image pieces, in the order they appear; a tapped image's index is looked up
    // in this list to get its url.
    val images = comment.content.filterIsInstance<CommentContent.ImageContent>()
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            ImageComponent(Modifier.size(32.dp).clip(CircleShape), url = comment.avatar)
            Text(comment.nickname, style = MaterialTheme.typography.titleSmall)
            Text(comment.createdAt, style = MaterialTheme.typography.bodySmall)
        }
        if (comment.isOfftopic) {
            Surface(color = MaterialTheme.colorScheme.tertiaryContainer, shape = MaterialTheme.shapes.small, content = Labels.offTopicBadgeText)
        }
        // The measured width becomes each image's maximum width, so an image never grows wider
        // than the column.
        BoxWithConstraints {
            val width = maxWidth
            Column {
                comment.content.forEach { RenderContent(it, width) { index -> uriHandler.openUri(images[index].url) } }
            }
        }
        // Edit and delete appear only on comments whose userId equals the user id kept in
        // preferences.
        if (comment.userId == preferences.userId) {
            Row {
                TextButton(onClick = onEdit) { Labels.changeText() }
                TextButton(onClick = onDelete) { Labels.deleteText() }
            }
        }
    }
}

/** One piece of a comment: its text, or its image fitted to maxWidth. */
@Composable
fun RenderContent(content: CommentContent, maxWidth: Dp, onImageClick: (Int) -> Unit) {
    // Text pieces render as body text. An image piece is capped at maxWidth and passes its own
    // index to onImageClick when tapped.
    when (content) {
        is CommentContent.TextContent -> Text(content.text, style = MaterialTheme.typography.bodyMedium)
        is CommentContent.ImageContent -> AnimatedAsyncImage(
            content.url,
            Modifier.widthIn(max = maxWidth).clickable { onImageClick(content.index) }
        )
    }
}
