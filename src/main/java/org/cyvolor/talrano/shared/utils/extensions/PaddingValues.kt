/*
 * Builds content paddings from an incoming padding. The two presets keep only its top value,
 * adding 8.dp in the large one, and replace the other sides with fixed values. add sums two
 * paddings side by side.
 */
package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

fun PaddingValues.toContent(): PaddingValues {
    return PaddingValues(
        start = 8.dp,
        top = this.calculateTopPadding(),
        end = 8.dp,
        bottom = 8.dp
    )
}

fun PaddingValues.toContentLarge(): PaddingValues {
    return PaddingValues(
        start = 16.dp,
        top = this.calculateTopPadding() + 8.dp,
        end = 16.dp,
        bottom = 32.dp
    )
}

/**
 * Composable only so that the default direction can read LocalLayoutDirection. Start and end are
 * resolved in that direction before summing, so in RTL layouts each side adds to the matching
 * side.
 */
@Composable
fun PaddingValues.add(
    pad: PaddingValues,
    direction: LayoutDirection = LocalLayoutDirection.current
): PaddingValues {
    return PaddingValues(
        start = this.calculateStartPadding(direction) + pad.calculateStartPadding(direction),
        top = this.calculateTopPadding() + pad.calculateTopPadding(),
        end = this.calculateEndPadding(direction) + pad.calculateEndPadding(direction),
        bottom = this.calculateBottomPadding() + pad.calculateBottomPadding()
    )
}
