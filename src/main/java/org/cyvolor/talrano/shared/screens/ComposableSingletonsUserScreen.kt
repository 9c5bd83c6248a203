/*
 * Holds reusable Compose content lambdas as top-level values: icons drawn through VectorIcon,
 * texts taken from string resources, a spinner for lazy-list items, and a slot that shows a
 * spinner until an image has loaded. Each is a top-level val, so it is built once and every read
 * returns that same instance, instead of a new lambda on each composition. The receiver type of
 * each lambda decides which slots it fits, and only subcomposeImageContent uses its receiver.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_enter_message
import talrano.composeapp.generated.resources.text_pay_attention
import talrano.composeapp.generated.resources.text_sure_to_delete_all_notifications
import talrano.composeapp.generated.resources.vector_check
import talrano.composeapp.generated.resources.vector_exit_app
import talrano.composeapp.generated.resources.vector_mail
import talrano.composeapp.generated.resources.vector_send
import talrano.composeapp.generated.resources.vector_settings
import talrano.composeapp.generated.resources.vector_trash

internal val exitAppIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_exit_app
    )

}

/**
 * Draws the same drawable as mailIcon but takes a BoxScope receiver, so it fits box-scoped slots
 * where a plain () -> Unit lambda would not.
 */
internal val mailBadgeIcon: @Composable (BoxScope.() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_mail
    )

}

internal val settingsIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_settings
    )

}

internal val mailIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_mail
    )

}

internal val trashIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_trash
    )

}

internal val checkIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_check
    )

}

/**
 * Has the same type and drawable as trashIcon, so the two are separate instances with identical
 * output.
 */
internal val trashIconRow: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_trash
    )

}

/**
 * Reads the painter's state through collectAsStateWithLifecycle, so the lambda recomposes on each
 * state change and stops collecting while the lifecycle is below STARTED. Only Success shows the
 * image, and Empty, Loading and Error all fall through to the spinner, so a failed load keeps
 * showing the indicator.
 */
internal val subcomposeImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val state by painter.state.collectAsStateWithLifecycle()

    when (state) {
        is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()

        else -> CircularProgressIndicator()
    }
}

/**
 * The row fills the item's width and centers the spinner horizontally, and Alignment.Top keeps it
 * at the top of the row.
 */
internal val loadingItem: @Composable (LazyItemScope.() -> Unit) = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The 16dp padding on every side makes the item 32dp taller than the indicator: a 40dp
        // indicator gives a 72dp-tall row.
        CircularProgressIndicator(
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * stringResource looks up the string during composition, so the text follows the current resource
 * environment.
 */
internal val enterMessageText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_enter_message)
    )

}

internal val sendIcon: @Composable (() -> Unit) = {
    VectorIcon(
        resId = Res.drawable.vector_send
    )

}

/**
 * Button labels take a RowScope receiver to match button content slots. dismissButton1 to 3 and
 * confirmButton1 to 3 render the same two strings as three separate pairs of instances.
 */
internal val dismissButton1: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_dismiss)
    )

}

internal val confirmButton1: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_confirm)
    )

}

internal val dismissButton2: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_dismiss)
    )

}

internal val confirmButton2: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_confirm)
    )

}

internal val payAttentionText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_pay_attention)
    )

}

/**
 * The other texts here use the ambient text style, but this one applies bodyLarge from the
 * MaterialTheme in effect where it is composed.
 */
internal val deleteAllNotificationsText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_sure_to_delete_all_notifications),
        style = MaterialTheme.typography.bodyLarge
    )

}

internal val dismissButton3: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_dismiss)
    )

}

internal val confirmButton3: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(Res.string.text_confirm)
    )

}
