/*
 * Callback that retries the given paging items, whatever their item type, when invoked.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.paging.compose.LazyPagingItems

internal class CommentRetryPagingItems(private val items: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
