/*
 * Item-content slot for a lazy list of videos: for an index it shows that video's image as a 172
 * by 130 dp thumbnail, clipped to the theme's small shape and clickable.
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
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage

class AnimeVideoItem(
    private val items: List<Video>,
    private val handler: UriHandler,
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ): Unit {
        // An index outside items throws here before anything is drawn.
        val item = items[index]
        // The click object is remembered with handler and item as keys, so recomposition reuses it
        // until either changes.
        AnimatedAsyncImage(
            item.imageUrl,
            Modifier
                .size(172.dp, 130.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable(onClick = remember(handler, item) { VideoItemClick(handler, item) }),
        )
    }
}
