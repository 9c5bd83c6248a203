/*
 * Shows one paged source either as a row list or as a grid, keyed by source.key. Rows need both a
 * compact window and the stored list-view setting, which is read as a flow and counts as COLUMN
 * until it emits. Each layout keeps its own scroll state, passed in by the caller. Both layouts
 * end with appendLoadState.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.itemKey
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.list.ContentSource
import org.cyvolor.talrano.shared.models.ui.list.ContentViewType
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.extensions.appendLoadState

/**
 * A paged list of titles: rows in a compact window when the list-view setting says column,
 * otherwise a grid of cards. The next page loads as the end comes into view.
 */
@Composable
fun ContentList(
    source: ContentSource<Content>,
    viewType: ContentViewType,
    contentPadding: PaddingValues,
    lazyListState: LazyListState,
    lazyGridState: LazyGridState,
    isCompact: Boolean,
    onNavigate: (String, Kind) -> Unit
) {
    val listView by preferences.listViewFlow.collectAsStateWithLifecycle(ListView.COLUMN)
    val items = source.items
    // The when has no else branch, so any new ContentViewType value fails to compile until it gets
    // a branch here.
    val asRows = when (viewType) {
        ContentViewType.ADAPTIVE_ITEM -> isCompact && listView == ListView.COLUMN
    }
    if (asRows) {
        LazyColumn(state = lazyListState, contentPadding = contentPadding) {
            // A null slot means the item has not loaded yet, and it draws nothing.
            items(items.itemCount, key = items.itemKey(source.key)) { index ->
                items[index]?.let { ContentRow(it) { onNavigate(it.id, it.kind) } }
            }
            appendLoadState(source)
        }
    } else {
        // Adaptive fits as many columns of at least 120dp as the width and the 8dp spacing allow,
        // and never fewer than one.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            state = lazyGridState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(items.itemCount, key = items.itemKey(source.key)) { index ->
                items[index]?.let {
                    MediaGridItem(title = it.title, poster = it.poster, score = it.score) { onNavigate(it.id, it.kind) }
                }
            }
            // The span lambda makes the load-state footer take the whole grid row instead of a
            // single cell.
            appendLoadState(source) { GridItemSpan(maxLineSpan) }
        }
    }
}
