/*
 * Turns a span function that takes a video into the index-based span callback a lazy grid expects,
 * by looking up each index in the held list.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import org.cyvolor.talrano.shared.models.ui.Video

private class VideoGridItemSpan(
    private val span: (LazyGridItemSpanScope, Video) -> GridItemSpan,
    private val items: List<Video>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, items[index])
}
