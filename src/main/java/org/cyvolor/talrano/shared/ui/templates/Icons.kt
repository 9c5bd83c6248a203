/*
 * Wraps Material icons in small composables: two icon buttons pass their click lambda straight to
 * IconButton, and VectorIcon draws a painter loaded from a drawable resource. Each passes null as
 * the content description, so the icon itself gives screen readers no label.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun IconComment(onEvent: () -> Unit) {
    IconButton(
        onClick = onEvent,
        content = { Icon(Icons.Rounded.Info, null) }
    )
}

@Composable
fun NavigationIcon(onClick: () -> Unit) {
    // The auto-mirrored arrow flips horizontally in right-to-left layouts.
    IconButton(
        onClick = onClick,
        content = { Icon(Icons.AutoMirrored.Rounded.ArrowBack, null) }
    )
}

@Composable
fun VectorIcon(
    resId: DrawableResource,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    // Tint defaults to LocalContentColor read where VectorIcon is called, so the icon follows the
    // surrounding content color unless a caller overrides it.
    Icon(
        painterResource(resId),
        null,
        modifier = modifier,
        tint = tint
    )
}
