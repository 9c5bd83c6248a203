/*
 * Draws one conversation message as a bubble. Which side it sits on and its colour both follow
 * dialog.isMine, and the full-width box is what lets the bubble sit at either edge.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.ui.list.Dialog

/** A message of a conversation: the user's own at the end, the other's at the start. */
@Composable
fun MessageBubble(dialog: Dialog, modifier: Modifier) {
    // The box must fill the width for the alignment to matter: without it the box wraps the
    // bubble, and CenterEnd and CenterStart look the same.
    Box(modifier.fillMaxWidth(), contentAlignment = if (dialog.isMine) Alignment.CenterEnd else Alignment.CenterStart) {
        Surface(
            color = if (dialog.isMine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            shape = MaterialTheme.shapes.medium
        ) {
            Text(dialog.text, Modifier.padding(8.dp))
        }
    }
}
