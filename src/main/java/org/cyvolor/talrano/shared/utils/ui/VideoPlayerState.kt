package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * What the video player shows and how: the controls set it, the player follows it and reports its
 * loading and time back.
 */
class VideoPlayerState {
    var url by mutableStateOf<String?>(null)
    var isPlaying by mutableStateOf(false)
    var volume by mutableFloatStateOf(1f)
    var speed by mutableFloatStateOf(1f)
    var isZoomed by mutableStateOf(false)

    /** A position in seconds to seek to, cleared once the player has sought. */
    var seekTrigger by mutableStateOf<Float?>(null)
        private set
    var isBuffering by mutableStateOf(false)
        private set
    var currentTime by mutableFloatStateOf(0f)
        private set
    var totalTime by mutableFloatStateOf(0f)
        private set

    /**
     * Seeking to the same position twice without clearing sets an equal value, which snapshot
     * state does not report as a change.
     */
    fun seekTo(seconds: Float) {
        seekTrigger = seconds
    }

    fun clearSeekTrigger() {
        seekTrigger = null
    }

    /**
     * isBuffering, currentTime and totalTime change only through these reports from the player.
     */
    fun setLoading(loading: Boolean) {
        isBuffering = loading
    }

    fun updateTime(current: Float, total: Float) {
        currentTime = current
        totalTime = total
    }

    /**
     * Only stops playback; url and the seek and time values stay as they are.
     */
    fun pause() {
        isPlaying = false
    }
}
