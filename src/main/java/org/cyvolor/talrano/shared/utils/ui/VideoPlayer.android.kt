/*
 * Shows video through a Media3 ExoPlayer in Compose and keeps it in step with a VideoPlayerState.
 * One player is created per composition, and separate LaunchedEffects push url, play or pause,
 * volume, speed, seek and zoom into it whenever those state values change. Data flows back through
 * a listener that reports buffering and a loop that reports position and duration every 500 ms
 * while playing. Pausing on ON_STOP and releasing on dispose bound the player's lifetime.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.ContentFrame
import kotlinx.coroutines.delay

@Composable
fun VideoPlayer(
    state: VideoPlayerState,
    modifier: Modifier
) {

    val context = LocalContext.current

    // remember keeps a single player across recompositions, built with the first context and state
    // it sees.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    state.setLoading(playbackState == Player.STATE_BUFFERING)
                }
            })
        }
    }

    // Keyed on url, so each new url replaces the media item and prepares it; a null url leaves the
    // current item in place.
    LaunchedEffect(state.url) {
        state.url?.let { url ->
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
    }

    LaunchedEffect(state.isPlaying) {
        if (state.isPlaying) {
            player.play()
        } else {
            player.pause()
        }
    }

    LaunchedEffect(state.volume) {
        player.volume = state.volume
    }

    LaunchedEffect(state.speed) {
        player.setPlaybackSpeed(state.speed)
    }

    LaunchedEffect(state.seekTrigger) {
        // seekTrigger is in seconds, so 12.5 becomes 12500 ms; clearing it afterwards lets the
        // same value trigger a seek again.
        state.seekTrigger?.let { seconds ->
            player.seekTo(((seconds * 1000).toLong()))
            state.clearSeekTrigger()
        }
    }

    LaunchedEffect(state.isZoomed) {
        player.videoScalingMode =
            if (state.isZoomed)
                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            else
                C.VIDEO_SCALING_MODE_SCALE_TO_FIT

    }

    LaunchedEffect(player) {

        // The loop ends only when the effect is cancelled at delay, when the player leaves
        // composition.
        while (true) {

            if (player.isPlaying) {

                val current = player.currentPosition / 1000f
                // duration is negative until it is known, so clamping reports a total of 0 rather
                // than a negative time.
                val total = player.duration.coerceAtLeast(0) / 1000f

                state.updateTime(current, total)

            }

            delay(500)
        }
    }

    // ---------- Останавливаем при сворачивании приложения ----------

    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        player.pause()
        // The state is paused too so that its isPlaying matches the player.
        state.pause()
    }

    // ---------- Останавливаем при закрытии плеера ----------

    DisposableEffect(player) {

        onDispose {
            // After release the player must not be used again.
            player.stop()
            player.clearMediaItems()
            player.release()
        }
    }

    // Crop pairs with the cropping scaling mode chosen above, so both follow isZoomed together.
    val contentScale =
        if (state.isZoomed) ContentScale.Crop
        else ContentScale.Fit

    ContentFrame(
        player = player,
        modifier = modifier,
        contentScale = contentScale
    )


}
