/*
 * Keeps reusable composable lambdas for icons, a loading spinner, a slider track and dialog texts
 * as properties of one object, so every caller gets the same lambda instance instead of a new one
 * per call. Most icons are tinted white, and the texts resolve string resources when composed. The
 * lambdas hold no state; the slider track draws from the SliderState it is given.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_explain_before_watch
import talrano.composeapp.generated.resources.text_pay_attention
import talrano.composeapp.generated.resources.vector_arrow_back
import talrano.composeapp.generated.resources.vector_close
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_list
import talrano.composeapp.generated.resources.vector_ten_seconds_left
import talrano.composeapp.generated.resources.vector_ten_seconds_right

internal object ComposableSingletons {

  /**
   * Draws the keyboard-arrow-right drawable with VectorIcon's default tint, unlike the
   * white-tinted icons below.
   */
  val arrowRightIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_keyboard_arrow_right)
  }

  /**
   * Same drawable and arguments as arrowRightIcon, so both render identically.
   */
  val otherArrowRightIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_keyboard_arrow_right)
  }

  /**
   * The AnimatedVisibilityScope receiver lets this lambda be passed directly as AnimatedVisibility
   * content. The body never uses the receiver and draws a 64 dp white spinner with a 4 dp stroke.
   */
  val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(
      modifier = Modifier.size(64.dp),
      color = Color.White,
      strokeWidth = 4.dp
    )
  }

  val backIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_arrow_back, tint = Color.White)
  }

  val listIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_list, tint = Color.White)
  }

  /**
   * Fills the container minus 8 dp on every side, so a 48 dp button shows a 32 dp icon.
   */
  val tenSecondsBackIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_ten_seconds_left, Modifier.fillMaxSize().padding(8.dp), Color.White)
  }

  val tenSecondsForwardIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_ten_seconds_right, Modifier.fillMaxSize().padding(8.dp), Color.White)
  }

  // Slider track without the stop indicator and without a gap around the thumb
  val sliderTrack: @Composable (SliderState) -> Unit = { sliderState: SliderState ->
    SliderDefaults.Track(
      sliderState = sliderState,
      colors = SliderDefaults.colors(
        activeTrackColor = MaterialTheme.colorScheme.primary,
        inactiveTrackColor = Color.White.copy(alpha = 0.3f)
      ),
      drawStopIndicator = {},
      thumbTrackGapSize = 0.dp
    )
  }

  /**
   * Reads MaterialTheme colors, so the active track follows the current theme's primary color,
   * while the inactive part is white at 30% opacity.
   */
  val closeIcon: @Composable () -> Unit = {
    VectorIcon(Res.drawable.vector_close, tint = Color.White)
  }

  val payAttentionTitle: @Composable () -> Unit = {
    Text(stringResource(Res.string.text_pay_attention))
  }

  val explainBeforeWatchText: @Composable () -> Unit = {
    Text(stringResource(Res.string.text_explain_before_watch))
  }

  /**
   * The RowScope receiver matches the content slot of Material buttons. The string is looked up on
   * each composition, so it follows the current resource locale.
   */
  val dismissButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_dismiss))
  }

  val confirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_confirm))
  }
}
