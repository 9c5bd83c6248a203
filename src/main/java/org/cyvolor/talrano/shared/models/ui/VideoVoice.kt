package org.cyvolor.talrano.shared.models.ui

import org.jetbrains.compose.resources.StringResource

/**
 * One voice-over or subtitle track of a title, with its episodes.
 */
data class VideoVoice(
    val id: Int,
    val name: String,
    val isSubtitles: Boolean,
    val translationType: StringResource,
    val lastEpisode: Int,
    val episodes: List<EpisodeModel>,
    val link: String,
    val quality: String?
)
