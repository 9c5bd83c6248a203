/*
 * Renders one screenshot in a lazy list. For an index, the URL there becomes a 172 by 97 dp image
 * clipped to the theme's small shape, and a tap reports that index through onShowScreenshot.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage

class ScreenshotRowItem(
    private val items: List<String>,
    private val onShowScreenshot: Function1<Int, Unit>
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ): Unit {
        // An index outside items throws here before anything is drawn.
        val item = items[index]
        AnimatedAsyncImage(
            item,
            Modifier
                .size(172.dp, 97.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable(
                    onClick = remember(onShowScreenshot, index) {
                        // Remembered with the callback and index as keys, so a new URL at the same
                        // index keeps the same click object and still reports that index.
                        ScreenshotClick(
                            onShowScreenshot,
                            index
                        )
                    }
                ),
        )
    }
}
