package org.cyvolor.talrano.shared.models.ui.list

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Paged items of a content list with the key each item is placed under.
 */
class ContentSource<T : Any>(val items: LazyPagingItems<T>, val key: (T) -> Any) {
    /**
     * Retries whichever load failed, the refresh or the next page.
     */
    val onRetry: () -> Unit = items::retry

    /**
     * True only while the next page loads, not during the first load.
     */
    fun isLoadingAppend(): Boolean = items.loadState.append is LoadState.Loading

    /**
     * A failed first load and a failed next page both count as an error.
     */
    fun isError(): Boolean = items.loadState.refresh is LoadState.Error || items.loadState.append is LoadState.Error
}

fun <T : Any> LazyPagingItems<T>.asSource(key: (T) -> Any): ContentSource<T> = ContentSource(this, key)
