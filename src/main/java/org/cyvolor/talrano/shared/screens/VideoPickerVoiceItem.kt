/*
 * Draws one clickable voice row followed by a divider. The entry at the given index is cast to
 * VideoVoice and shown with headline, supporting and trailing slots, and a tap hands it to
 * onSelectVoice.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.cyvolor.talrano.shared.models.ui.VideoVoice

/**
 * The six colors are only handed on, in this order, to VoiceSupporting.
 */
private class VideoPickerVoiceItem(
    private val items: List<Any?>,
    private val onSelectVoice: (VideoVoice) -> Unit,
    private val subContainer: Color,
    private val voiceContainer: Color,
    private val subContent: Color,
    private val voiceContent: Color,
    private val epContainer: Color,
    private val epContent: Color
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Fails with ClassCastException unless the entry at index is a VideoVoice.
        val item = items[index] as VideoVoice
        ListItem(
            headlineContent = {
                VoiceHeadline(item)
            },
            modifier =
                Modifier
                    .clickable(
                        onClick = remember(
                            onSelectVoice,
                            item,
                        ) {
                            {
                                // Remembered per onSelectVoice and item, so the click lambda is
                                // reused across recompositions while both stay the same.
                                onSelectVoice(item)
                            }
                        },
                    ),
            supportingContent = {
                VoiceSupporting(item, subContainer, voiceContainer, subContent, voiceContent, epContainer, epContent)
            },
            trailingContent = {
                VoiceTrailing()
            },
        )
        // Drawn after every row, so the last row also ends with a divider.
        HorizontalDivider(
            color =
                MaterialTheme.colorScheme
                    .surfaceVariant,
        )
    }
}
