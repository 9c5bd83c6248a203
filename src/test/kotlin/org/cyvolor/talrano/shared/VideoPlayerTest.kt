/*
 * Renders VideoPlayer under Robolectric, finds the ExoPlayer it remembers by walking the
 * composition's slot data, then sets fields of a VideoPlayerState and checks that each one has
 * reached that player. Every change is followed by waitForIdle, because the player is only updated
 * once Compose has applied the new state.
 */
package org.cyvolor.talrano.shared

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import org.cyvolor.talrano.shared.utils.ui.VideoPlayer
import org.cyvolor.talrano.shared.utils.ui.VideoPlayerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Depth-first walk: a group's own slot values come first, then those of each nested group, so
     * a value remembered at any depth is found.
     */
    private fun CompositionGroup.remembered(): Sequence<Any?> = data.asSequence() + compositionGroups.asSequence().flatMap { it.remembered() }
    /**
     * CompositionData exposes only groups, so the walk starts from them.
     */
    private fun CompositionData.remembered(): Sequence<Any?> = compositionGroups.asSequence().flatMap { it.remembered() }

    @Test
    fun controlsReachThePlayer() {
        val state = VideoPlayerState()
        lateinit var composition: CompositionData
        compose.setContent {
            // Captured during composition; the waitForIdle below makes sure composition has run
            // before the walk.
            composition = currentComposer.compositionData
            VideoPlayer(state, Modifier)
        }
        compose.waitForIdle()
        // The player the composable remembers.
        val player = composition.remembered().filterIsInstance<ExoPlayer>().first()

        state.url = "http://127.0.0.1:9/video.mp4"
        state.isPlaying = true
        state.volume = 0.5f
        state.speed = 1.5f
        state.isZoomed = true
        state.seekTo(12.5f)
        compose.waitForIdle()
        assertEquals(1, player.mediaItemCount)
        assertTrue(player.playWhenReady)
        assertEquals(0.5f, player.volume)
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING, player.videoScalingMode)
        // The frame crops to fill, as the player does, rather than stretching the picture.
        assertTrue(composition.remembered().any { it == ContentScale.Crop })
        // seekTo takes seconds: 12.5 becomes 12500 ms.
        assertEquals(12500L, player.currentPosition)
        // The seek request is expected to be cleared once it has been applied.
        assertNull(state.seekTrigger)

        state.pause()
        compose.waitForIdle()
        assertFalse(player.playWhenReady)
    }
}
