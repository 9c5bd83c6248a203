/*
 * Draws the dialog at a given index as a message bubble, and a lazy list calls it once per row.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import org.cyvolor.talrano.shared.models.ui.list.Dialog

internal class UserDialogItemContent(
    private val items: List<Dialog>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val dialog = items[index]
        // animateItem is only reachable through the LazyItemScope receiver, hence the with(scope)
        // block.
        MessageBubble(dialog, with(scope) { Modifier.animateItem() })
    }
}
