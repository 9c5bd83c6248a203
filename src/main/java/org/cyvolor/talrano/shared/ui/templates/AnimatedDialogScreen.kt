package org.cyvolor.talrano.shared.ui.templates

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-screen dialog drawn over the screen it belongs to: it slides in while state is true, with
 * a top bar whose back arrow (and the back button) calls onDismissRequest.
 */
@Composable
fun AnimatedDialogScreen(
    state: Boolean,
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit
) {
    // Back is caught only while the dialog is shown, so a hidden dialog leaves the back button to
    // the screen below.
    BackHandler(enabled = state, onBack = onDismissRequest)
    // Enter and exit slide by a quarter of the height, e.g. 200 px on an 800 px screen, together
    // with a fade.
    AnimatedVisibility(
        visible = state,
        modifier = modifier,
        enter = slideInVertically { it / 4 } + fadeIn(),
        exit = slideOutVertically { it / 4 } + fadeOut()
    ) {
        // The Scaffold's padding reaches content, which must apply it to stay clear of the top
        // bar.
        Scaffold(
            topBar = {
                TopAppBar(title = { Text(title) }, navigationIcon = { NavigationIcon(onDismissRequest) })
            },
            content = content
        )
    }
}
