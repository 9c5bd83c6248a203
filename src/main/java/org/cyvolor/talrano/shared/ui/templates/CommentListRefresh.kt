/*
 * Callback that tells the given comment list state to refresh each time it is invoked.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.utils.ui.CommentListState

internal class CommentListRefresh(
    private val state: CommentListState
) : () -> Unit {
    override fun invoke() {
        state.refresh()
    }
}
