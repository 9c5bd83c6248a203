/*
 * Draws a poster card for grids and rows. Two small config holders let callers change the card's
 * colour and elevation, and the title's style, alignment and line limits, with defaults from
 * MediaGridItemDefaults. The poster and the optional score badge share a Box, so the badge sits
 * over the poster's top-right corner. The Card sends taps straight to onClick.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Colour and resting elevation, passed to the Card's colors and elevation.
 */
data class MediaGridItemContainerConfig(val color: Color, val elevation: Dp)

/**
 * Settings for the title text under the poster; Compose's Text needs minLines of at least 1 and no
 * more than maxLines, so setting both to 2 gives every card two lines of height.
 */
data class MediaGridItemTitleConfig(val style: TextStyle, val textAlign: TextAlign, val maxLines: Int, val minLines: Int)

/**
 * A title's card in a grid or row: its poster, with the score in a corner when given, and its title
 * below.
 */
@Composable
fun MediaGridItem(
    title: String,
    poster: String,
    modifier: Modifier = Modifier,
    score: String? = null,
    containerConfig: MediaGridItemContainerConfig = MediaGridItemDefaults.containerConfig(),
    secondaryTextConfig: MediaGridItemTitleConfig = MediaGridItemDefaults.titleConfig(),
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = containerConfig.color),
        elevation = CardDefaults.cardElevation(defaultElevation = containerConfig.elevation)
    ) {
        Box {
            // An aspect ratio of 0.7 makes the height width / 0.7, so a 120dp card gets a poster
            // about 171dp tall; the clip comes after sizing so the rounded corners fit the final
            // size.
            AnimatedAsyncImage(poster, Modifier.fillMaxWidth().aspectRatio(0.7f).clip(MaterialTheme.shapes.small))
            // A null score draws no badge, and the poster fills the Box alone.
            score?.let {
                // Modifier order matters: the outer 4dp pads the badge away from the corner, the
                // background is drawn inside that, and the inner horizontal 4dp spaces the text
                // within the badge.
                Text(
                    text = it,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .background(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.shapes.small)
                        .padding(horizontal = 4.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        // Card content stacks in a column, so the title comes below the poster Box, and text past
        // maxLines ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(4.dp),
            style = secondaryTextConfig.style,
            textAlign = secondaryTextConfig.textAlign,
            maxLines = secondaryTextConfig.maxLines,
            minLines = secondaryTextConfig.minLines,
            overflow = TextOverflow.Ellipsis
        )
    }
}
