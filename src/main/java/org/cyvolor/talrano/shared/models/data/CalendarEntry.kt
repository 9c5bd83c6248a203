package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * An airing anime with the time of its next episode.
 */
@Serializable
data class CalendarEntry(val nextEpisode: Int, val nextEpisodeAt: String, val anime: AnimeBasic)
