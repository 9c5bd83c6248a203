/*
 * File-private callback that calls retry on the given paging items each time it runs.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.paging.compose.LazyPagingItems

private class CommentRetryPagingItemsAlt(private val items: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
