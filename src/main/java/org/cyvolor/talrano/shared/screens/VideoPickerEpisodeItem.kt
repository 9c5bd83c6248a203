/*
 * Draws one clickable episode row of a lazy list: the entry at the given index is cast to
 * EpisodeModel and laid out as a ListItem with headline, leading and trailing slots. A tap passes
 * that episode to onLoadVideo.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.cyvolor.talrano.shared.models.ui.EpisodeModel

private class VideoPickerEpisodeItem(
    private val items: List<Any?>,
    private val onLoadVideo: (EpisodeModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException if the entry at index is not an EpisodeModel, and
        // IndexOutOfBoundsException if index is outside items.
        val item = items[index] as EpisodeModel
        ListItem(
            headlineContent = {
                EpisodeHeadline(item)
            },
            modifier =
                Modifier
                    .clickable(
                        onClick = remember(
                            onLoadVideo,
                            item,
                        ) {
                            {
                                // The click lambda is remembered per onLoadVideo and item pair, so
                                // it is rebuilt only when either of them changes.
                                onLoadVideo(item)
                            }
                        },
                    ),
            leadingContent = {
                EpisodeLeading(item)
            },
            trailingContent = {
                EpisodeTrailing()
            },
        )
    }
}
