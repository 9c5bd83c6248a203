package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import org.cyvolor.talrano.shared.screens.subcomposeImageContent

/**
 * An image from the network; without antialias it is scaled with the nearest pixel.
 */
@Composable
fun ImageComponent(
    modifier: Modifier = Modifier,
    url: String,
    antialias: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop
) {
    // FilterQuality.None takes the nearest pixel, so scaled images keep hard edges; Low smooths
    // them. contentDescription is null, so screen readers skip the image.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        filterQuality = if (antialias) FilterQuality.Low else FilterQuality.None
    )
}

/**
 * An image from the network with a spinner in its place until it has loaded.
 */
@Composable
fun AnimatedAsyncImage(url: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) {
    // The spinner comes from subcomposeImageContent. SubcomposeAsyncImage lays its content out in
    // a subcomposition, which costs more than a plain AsyncImage.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        content = subcomposeImageContent
    )
}
