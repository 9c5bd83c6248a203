/*
 * Provides the refresh icon as a stored composable lambda, with padding and a white color.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_refresh

internal val refreshIconContent: @Composable () -> Unit =
    @Composable {
        // Padding of 14.dp on each side adds 28.dp to both the icon's width and its height.
        VectorIcon(
            Res.drawable.vector_refresh,
            Modifier.padding(14.dp),
            Color.White
        )
    }
