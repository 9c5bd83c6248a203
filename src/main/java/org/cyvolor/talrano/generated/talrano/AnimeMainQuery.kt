/*
 * Pairs the anime page's GraphQL query with its answer classes: constructed with ids, it sends
 * DOCUMENT with variables, and the answer decodes into Data with at most one anime. Missing counts
 * decode as 0. Missing lists decode as null or as empty, depending on the field: absent genres
 * give null, absent studios an empty list. id, name and url have no default, so an answer without
 * them fails to decode.
 */
package org.cyvolor.talrano.generated.talrano

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeOriginEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.talrano.type.VideoKindEnum

/**
 * The anime page's own fields, for the anime with the given id.
 */
class AnimeMainQuery(ids: String) {
    /**
     * Same variable name as the $ids in DOCUMENT.
     */
    val variables = mapOf("ids" to ids)

    @Serializable
    data class Data(val animes: List<Anime>) {
        // nextEpisodeAt and the dates stay strings, and the enum fields accept any value the API
        // sends.
        @Serializable
        data class Anime(
            val id: String,
            val name: String,
            val russian: String? = null,
            val url: String,
            val kind: AnimeKindEnum? = null,
            val score: Double? = null,
            val status: AnimeStatusEnum? = null,
            val episodes: Int = 0,
            val episodesAired: Int = 0,
            val duration: Int? = null,
            val airedOn: IncompleteDate? = null,
            val releasedOn: IncompleteDate? = null,
            val nextEpisodeAt: String? = null,
            val descriptionHtml: String? = null,
            val franchise: String? = null,
            val licenseNameRu: String? = null,
            val licensors: List<String>? = null,
            val origin: AnimeOriginEnum? = null,
            val rating: AnimeRatingEnum? = null,
            val poster: Poster? = null,
            val genres: List<Genre>? = null,
            val studios: List<Studio> = listOf(),
            val externalLinks: List<ExternalLink>? = null,
            val fandubbers: List<String> = listOf(),
            val fansubbers: List<String> = listOf(),
            val screenshots: List<Screenshot> = listOf(),
            val videos: List<Video> = listOf(),
            val userRate: UserRate? = null
        ) {
            /**
             * Keeps the date text as sent, since the query selects only date; it is null when
             * absent.
             */
            @Serializable
            data class IncompleteDate(val date: String? = null)

            /**
             * Missing URLs decode as empty strings, not null.
             */
            @Serializable
            data class Poster(val originalUrl: String = "", val mainUrl: String = "")

            @Serializable
            data class Genre(val russian: String)

            @Serializable
            data class Studio(val id: String, val name: String, val imageUrl: String? = null)

            @Serializable
            data class ExternalLink(val kind: ExternalLinkKindEnum, val url: String)

            @Serializable
            data class Screenshot(val originalUrl: String)

            /**
             * Only name has a default; a video without url, kind or imageUrl fails to decode.
             */
            @Serializable
            data class Video(val url: String, val name: String = "", val kind: VideoKindEnum, val imageUrl: String)

            /**
             * Only id and status are required; the counts default to 0, and status keeps the API's
             * raw value.
             */
            @Serializable
            data class UserRate(
                val id: String,
                val chapters: Int = 0,
                val episodes: Int = 0,
                val rewatches: Int = 0,
                val score: Int = 0,
                val status: UserRateStatusEnum,
                val text: String? = null,
                val volumes: Int = 0
            )
        }
    }

    companion object {
        /**
         * A property added to Anime without a default must also be selected here, or every answer
         * fails to decode for want of it.
         */
        const val DOCUMENT = """query AnimeMain(${'$'}ids: String) {
  animes(ids: ${'$'}ids, limit: 1) {
    id name russian url kind score status episodes episodesAired duration
    airedOn { date } releasedOn { date } nextEpisodeAt descriptionHtml franchise
    licenseNameRu licensors origin rating
    poster { originalUrl mainUrl }
    genres { russian }
    studios { id name imageUrl }
    externalLinks { kind url }
    fandubbers fansubbers
    screenshots { originalUrl }
    videos { url name kind imageUrl }
    userRate { id chapters episodes rewatches score status text volumes }
  }
}"""
    }
}
