/*
 * Adapts a span function that needs the index and the screenshot URL to the two-argument form a
 * lazy grid calls. It looks up items[index] and passes the grid's span scope through unchanged.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ScreenshotsItemsIndexedSpan(
    private val span: Function3<LazyGridItemSpanScope, Int, String, GridItemSpan>,
    private val items: List<String>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
