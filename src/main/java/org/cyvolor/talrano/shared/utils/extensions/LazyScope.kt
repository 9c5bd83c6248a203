/*
 * Adds footer items to lazy lists, grids and staggered grids from a ContentSource's append-loading
 * and error state. Each overload checks the two conditions separately, so a placeholder and an
 * error screen both appear when the source reports both. The grid overload takes its span from the
 * caller, and the staggered grid one always spans a full line.
 */
package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

import org.cyvolor.talrano.shared.models.ui.list.ContentSource
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen

fun LazyListScope.appendLoadState(
    source: ContentSource<*>
){
    if(source.isLoadingAppend()){
        item { AppImagePlaceholder() }
    }
    if(source.isError()){
        // Retry goes through the source's own onRetry callback.
        item { ErrorScreen(source.onRetry) }
    }
}

fun LazyGridScope.appendLoadState(
    source: ContentSource<*>,
    span: LazyGridItemSpanScope.() -> GridItemSpan
){
    if(source.isLoadingAppend()){
        item(span = span) { AppImagePlaceholder() }
    }
    if(source.isError()){
        item(span = span) { ErrorScreen(source.onRetry) }
    }
}

fun LazyStaggeredGridScope.appendLoadState(
    source: ContentSource<*>
){
    if(source.isLoadingAppend()){
        item(
            span = StaggeredGridItemSpan.FullLine,
            content = { AppImagePlaceholder() }
        )
    }
    if(source.isError()){
        item(
            span = StaggeredGridItemSpan.FullLine,
            content = { ErrorScreen(source.onRetry) }
        )
    }
}
