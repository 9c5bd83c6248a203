/*
 * Shared Compose screens that turn a Response into UI: a success shows the caller's content, while
 * loading and error states fade between a full-screen spinner and an error panel with a retry
 * button. The paging overload wraps the first one, building a paging flow from the successful data
 * and passing its collected items to the content along with that data.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.network.response.Response
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error_loading
import talrano.composeapp.generated.resources.text_retry

@Composable
public fun <T> AnimatedScreen(
    response: Response<out T, *>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    // Success bypasses Crossfade, so the switch into content is not animated and the modifier is
    // not applied to the content.
    if (response is Response.Success) {
        content(response.data)
    } else {
        // Crossfade keys on the whole response, so a fade only runs when the Loading or Error
        // state passed in changes.
        Crossfade(targetState = response, modifier = modifier) { target ->
            when (target) {
                is Response.Error -> ErrorScreen(onRetry = onRetry)
                is Response.Loading -> LoadingScreen()
                is Response.Success -> content(target.data)
            }
        }
    }
}

@Composable
public fun <T, P : Any> AnimatedScreen(
    response: Response<out T, *>,
    onRetry: () -> Unit,
    pagingFlow: (data: T) -> Flow<PagingData<P>>,
    modifier: Modifier = Modifier,
    content: @Composable (data: T, items: LazyPagingItems<P>) -> Unit,
) {
    // Paging runs only inside the success content, so no flow is built while loading or after an
    // error.
    AnimatedScreen(response, onRetry, modifier) { data ->
        val items = pagingFlow(data).collectAsLazyPagingItems()
        content(data, items)
    }
}

@Composable
public fun LoadingScreen(modifier: Modifier = Modifier) {
    // The box fills the space and paints the theme background behind the centered spinner.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * No modifier is taken, so the panel always fills the available space, and the default onRetry
 * does nothing.
 */
@Composable
public fun ErrorScreen(
    onRetry: () -> Unit = {},
    onNavigate: (() -> Unit)? = null
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize()
    ) {
        // The top bar with its navigation icon appears only when onNavigate is given.
        if (onNavigate != null) {
            TopAppBar(
                title = {},
                navigationIcon = { NavigationIcon(onNavigate) },
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(Res.string.text_error_loading))
            Button(onClick = onRetry) { Text(stringResource(Res.string.text_retry)) }
        }
    }
}
