/*
 * Draws one video grid cell from an index. The instance is invoked as a composable with the grid
 * item scope and an index, and the scope is not used. It looks up the video in the held list and
 * shows a media tile with that video's name, poster and click action.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextAlign
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.ui.templates.MediaGridItem
import org.cyvolor.talrano.shared.ui.templates.MediaGridItemDefaults
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_unknown

private class VideoGridItemContent(
    private val items: List<Video>,
    private val handler: UriHandler
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // A null name falls back to the localized unknown text. The tile keeps a width-to-height
        // ratio of 1.323077, so a 200 px wide cell is about 151 px tall, and the title shows in at
        // most two centered lines. The click action is remembered per handler and item, so
        // recomposition reuses it until either one changes.
        MediaGridItem(
            title = item.name ?: stringResource(Res.string.text_unknown),
            poster = item.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.323077f)
                .clip(MaterialTheme.shapes.small),
            secondaryTextConfig = MediaGridItemDefaults.titleConfig(
                maxLines = 2,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            ),
            onClick = remember(handler, item) { VideoItemClick(handler, item) },
        )
    }
}
