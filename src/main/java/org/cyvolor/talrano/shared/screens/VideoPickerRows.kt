/*
 * Supplies the slot contents of the picker's list rows, with separate pieces for the headline,
 * leading, supporting and trailing parts of an episode row and of a voice row. The voice row's
 * chip colours come in as parameters rather than from the theme, so the caller picks them.
 * VideoItemClick is a plain callable that opens a video's url through a UriHandler.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_episode_play
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right

// Parts of the rows of the video picker: episodes and voices.

@Composable
fun EpisodeHeadline(item: EpisodeModel) {
    Text(item.number.toString())
}

@Composable
fun EpisodeLeading(item: EpisodeModel) {
    // An episode with no screenshot emits no leading image at all.
    item.screenshot?.let { AnimatedAsyncImage(it, Modifier.size(96.dp, 54.dp)) }
}

@Composable
fun EpisodeTrailing() {
    VectorIcon(Res.drawable.vector_episode_play)
}

@Composable
fun VoiceHeadline(item: VideoVoice) {
    Text(item.name)
}

/** The voice's kind (voice-over or subtitles), its last episode and its quality. */
@Composable
fun VoiceSupporting(
    item: VideoVoice,
    subContainer: Color,
    voiceContainer: Color,
    subContent: Color,
    voiceContent: Color,
    epContainer: Color,
    epContent: Color
) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Subtitles take the sub colour pair and every other kind takes the voice pair, with
        // container and content colour switching together.
        Surface(
            color = if (item.isSubtitles) subContainer else voiceContainer,
            contentColor = if (item.isSubtitles) subContent else voiceContent
        ) { Text(stringResource(item.translationType), Modifier.padding(horizontal = 4.dp)) }
        Surface(color = epContainer, contentColor = epContent) {
            Text(item.lastEpisode.toString(), Modifier.padding(horizontal = 4.dp))
        }
        // Quality is shown as plain text, and only when the voice has one.
        item.quality?.let { Text(it) }
    }
}

@Composable
fun VoiceTrailing() {
    VectorIcon(Res.drawable.vector_keyboard_arrow_right)
}

/** Opens the video with the URI handler. */
class VideoItemClick(private val handler: UriHandler, private val item: Video) : () -> Unit {
    /**
     * Each invoke opens item.url again; the handler and the video are fixed at construction.
     */
    override fun invoke() = handler.openUri(item.url)
}
