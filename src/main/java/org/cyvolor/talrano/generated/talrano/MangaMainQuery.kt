/*
 * Describes the manga page's answer under a mangas key. It reuses the anime query's dates, poster,
 * genres, links and user rate, and AnimeStatusEnum for status, and has no query text or variables.
 * id, name and url are required. chapters and volumes default to 0, publishers to an empty list,
 * and the other optional fields to null.
 */
package org.cyvolor.talrano.generated.talrano

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.ExternalLink
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.Genre
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.IncompleteDate
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.Poster
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.UserRate
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum

/**
 * The manga page's own fields (data shape only: no screen runs it here).
 */
class MangaMainQuery {
    @Serializable
    data class Data(val mangas: List<Manga>) {
        /**
         * kind uses MangaKindEnum, whose named values include light_novel and novel.
         */
        @Serializable
        data class Manga(
            val id: String,
            val name: String,
            val russian: String? = null,
            val url: String,
            val kind: MangaKindEnum? = null,
            val score: Double? = null,
            val status: AnimeStatusEnum? = null,
            val chapters: Int = 0,
            val volumes: Int = 0,
            val airedOn: IncompleteDate? = null,
            val releasedOn: IncompleteDate? = null,
            val descriptionHtml: String? = null,
            val franchise: String? = null,
            val licenseNameRu: String? = null,
            val licensors: List<String>? = null,
            val poster: Poster? = null,
            val genres: List<Genre>? = null,
            val publishers: List<Publisher> = listOf(),
            val externalLinks: List<ExternalLink>? = null,
            val userRate: UserRate? = null
        ) {
            /**
             * Both id and name are required for each publisher.
             */
            @Serializable
            data class Publisher(val id: String, val name: String)
        }
    }
}
