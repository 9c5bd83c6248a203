/*
 * Keeps the profile screen's fixed composable lambdas as properties of one object, so each lambda
 * is built once and the same reference is passed on every recomposition. Each body resolves its
 * string through stringResource while composing, so the text follows the current resources. The
 * RowScope receivers fit row-shaped content slots such as button contents.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_login
import talrano.composeapp.generated.resources.text_repeat_the_loading
import talrano.composeapp.generated.resources.text_sure_to_logout
import talrano.composeapp.generated.resources.text_to_settings
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_settings

// Stateless button and dialog contents shared by the profile screen.
internal object ComposableSingletonsProfileScreenKt {

  /**
   * The text comes first and the arrow icon follows it in row order, which puts the arrow at the
   * trailing end.
   */
  internal val loginButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_login))
    VectorIcon(Res.drawable.vector_keyboard_arrow_right)
  }

  internal val toSettingsButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_to_settings))
    VectorIcon(Res.drawable.vector_keyboard_arrow_right)
  }

  /**
   * This one has text only, with no trailing arrow, unlike the two entries above.
   */
  internal val repeatLoadingButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_repeat_the_loading))
  }

  /**
   * It has no RowScope receiver, so it fits slots typed as plain composable lambdas, such as icon
   * slots.
   */
  internal val settingsIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_settings)
  }

  internal val dismissButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_dismiss))
  }

  internal val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_confirm))
  }

  /**
   * The explicit bodyLarge style replaces the default style that Text would otherwise take from
   * its surroundings.
   */
  internal val logoutDialogText: @Composable () -> Unit = {
    Text(
        text =
            stringResource(
                resource = Res.string.text_sure_to_logout
            ),
        style = MaterialTheme.typography.bodyLarge
    )
  }
}
