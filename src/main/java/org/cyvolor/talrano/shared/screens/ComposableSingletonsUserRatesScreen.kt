/*
 * Holds reusable composable lambdas for the user rates screen: icon slots that draw the manga,
 * anime and add vectors through VectorIcon, a profile button row, and a loading overlay. Each is a
 * top-level value, so it is created once and the same lambda instance is shared by every use.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_to_profile
import talrano.composeapp.generated.resources.vector_add
import talrano.composeapp.generated.resources.vector_anime
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_manga

/**
 * Takes no receiver, so it fits any parameter typed as a plain composable function, such as an
 * icon slot.
 */
internal val mangaIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_manga
    )
}

// Dimmed full-screen overlay with a centered progress indicator
internal val loadingOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f))
            .clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.Center
    ) {
        // Drawn in onPrimary on top of the background tinted with the scrim color at 0.3 alpha.
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.onPrimary
        )
    }

}

/**
 * The RowScope receiver places the label and the arrow side by side inside the caller's row, with
 * the text first.
 */
internal val toProfileButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(Res.string.text_to_profile))

    VectorIcon(
        resId = Res.drawable.vector_keyboard_arrow_right
    )
}

/**
 * Same plain-slot shape as mangaIcon, differing only in the drawable.
 */
internal val animeIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_anime
    )

}

/**
 * Same shape again; only the vector resource differs.
 */
internal val addIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_add
    )

}
