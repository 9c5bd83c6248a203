/*
 * Supplies default settings for a media grid item. Both configs are built from parameters with
 * defaults, so callers override only what they need. The title style reads MaterialTheme
 * typography, which needs a composition.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MediaGridItemDefaults {

    @Composable
    fun containerConfig(
        color: Color = Color.Transparent,
        elevation: Dp = 0.dp
    ) = MediaGridItemContainerConfig(color, elevation)

    @Composable
    fun titleConfig(
        minLines: Int = 1,
        maxLines: Int = 2,
        textAlign: TextAlign = TextAlign.Start,
        style: TextStyle = MaterialTheme.typography.titleMedium.copy(
            fontWeight = FontWeight.Bold,
        )
    ) = MediaGridItemTitleConfig(style, textAlign, maxLines, minLines)
}
