package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.utils.ui.VideoPlayerState

/**
 * Watching a title: the voices found for it, the one chosen, and the player its episodes play in.
 */
class WatchViewModel : ViewModel() {
    /**
     * Set from outside this class; selectVoice reads it by index.
     */
    val voices = MutableStateFlow<List<VideoVoice>>(listOf())
    private val _voice = MutableStateFlow<VideoVoice?>(null)
    val voice: StateFlow<VideoVoice?> = _voice.asStateFlow()
    val player = VideoPlayerState()

    fun selectVoice(index: Int) {
        // An index outside voices throws IndexOutOfBoundsException.
        _voice.value = voices.value[index]
    }

    fun loadVideo(episode: EpisodeModel) {
        // The URL is set before play starts, so the player starts on this episode.
        player.url = episode.link
        player.isPlaying = true
    }
}
