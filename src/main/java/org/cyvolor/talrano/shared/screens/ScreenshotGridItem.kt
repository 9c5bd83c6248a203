/*
 * Renders one cell of a lazy grid of screenshot URLs. For an index it loads that URL into a
 * full-width 16:9 image, cropped to fill and clipped to the theme's small shape. A tap reports the
 * cell's index through onShowScreenshot by way of a ScreenshotClick.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage

class ScreenshotGridItem(
    private val items: List<String>,
    private val onShowScreenshot: Function1<Int, Unit>,
): @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ): Unit {
        // An index outside items throws here.
        val item = items[index]
        // The ScreenshotClick is remembered with the callback and index as keys, not the URL, so a
        // cell keeps its click object until either key changes.
        AnimatedAsyncImage(
            item,
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(MaterialTheme.shapes.small)
                .clickable(
                    onClick = remember(onShowScreenshot, index) { ScreenshotClick(onShowScreenshot, index) }
                ),
            contentScale = ContentScale.Crop,
        )
    }
}
