package org.cyvolor.talrano.shared.network.parser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One translation of a title as the video service lists it: its link, and its episodes by season
 * when it is a series.
 */
@Serializable
data class KodikResultItem(
    val link: String,
    val translation: Translation,
    val quality: String? = null,
    @SerialName("episodes_count") val episodesCount: Int? = null,
    @SerialName("last_episode") val lastEpisode: Int? = null,
    val screenshots: List<String>? = null,
    val seasons: Map<String, Season>? = null
) {
    /**
     * The id, title and type of one translation; type is kept as the string the service sends.
     */
    @Serializable
    data class Translation(val id: Int, val title: String, val type: String)

    /**
     * JSON object keys are strings, so episode numbers arrive as the keys of episodes.
     */
    @Serializable
    data class Season(val episodes: Map<String, Episode>)

    /**
     * Screenshots is an empty list when the field is absent.
     */
    @Serializable
    data class Episode(val link: String, val screenshots: List<String> = listOf())
}
