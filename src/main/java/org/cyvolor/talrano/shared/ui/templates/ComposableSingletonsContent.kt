/*
 * Holds composable lambdas as top-level values, so callers pass one stored instance as slot
 * content instead of a new lambda per call. Icon values draw a drawable resource through
 * VectorIcon. Label values are RowScope extensions that show a localized string. None holds state.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_show_all_s
import talrano.composeapp.generated.resources.text_show_all_u
import talrano.composeapp.generated.resources.vector_arrow_forward
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_more

internal val moreIconContent: @Composable () -> Unit =
    @Composable {
        VectorIcon(Res.drawable.vector_more)
    }

internal val arrowForwardIconContent: @Composable () -> Unit =
    @Composable {
        VectorIcon(Res.drawable.vector_arrow_forward)
    }

/**
 * The string is looked up during composition, so it follows the current locale and resource
 * environment.
 */
internal val showAllULabel: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            stringResource(Res.string.text_show_all_u)
        )
    }

internal val showAllSLabel: @Composable RowScope.() -> Unit =
    @Composable {
        Text(stringResource(Res.string.text_show_all_s))
    }

/**
 * Same content as showAllSLabel, but kept as a separate value, so it is a distinct lambda
 * instance.
 */
internal val showAllSLabelSecond: @Composable RowScope.() -> Unit =
    @Composable {
        Text(stringResource(Res.string.text_show_all_s))
    }

internal val arrowRightIconContent: @Composable () -> Unit =
    @Composable {
        VectorIcon(Res.drawable.vector_keyboard_arrow_right)
    }

// Row content that draws nothing.
internal val emptyRowContent: @Composable RowScope.() -> Unit =
    @Composable {
    }
