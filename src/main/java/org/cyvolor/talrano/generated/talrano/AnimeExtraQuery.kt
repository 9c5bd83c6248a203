/*
 * Pairs a GraphQL query text with the classes its answer decodes into. A caller builds it with
 * ids, sends DOCUMENT with variables, and decodes the data into Data. The query asks for one
 * anime, so animes holds at most that one. Each list defaults to null, so a list absent from the
 * answer decodes as null rather than failing.
 */
package org.cyvolor.talrano.generated.talrano

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.IncompleteDate
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.Poster
import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum

/**
 * The anime page's lists: characters, people, chronology, related titles and statistics. The
 * manga queries share these item types.
 */
class AnimeExtraQuery(ids: String) {
    /**
     * The key must match the query's $ids variable; the string is sent as given.
     */
    val variables = mapOf("ids" to ids)

    @Serializable
    data class Data(val animes: List<Anime>) {
        @Serializable
        data class Anime(
            val characterRoles: List<CharacterRole>? = null,
            val personRoles: List<PersonRole>? = null,
            val chronology: List<Chronology>? = null,
            val related: List<Related>? = null,
            val scoresStats: List<ScoresStat>? = null,
            val statusesStats: List<StatusesStat>? = null
        ) {
            /**
             * The query selects only poster { mainUrl } for characters, people and titles, so
             * originalUrl stays at its empty default here.
             */
            @Serializable
            data class Profile(val id: String, val name: String, val russian: String? = null, val poster: Poster? = null)

            @Serializable
            data class CharacterRole(val rolesRu: List<String>, val character: Profile)

            @Serializable
            data class PersonRole(val rolesRu: List<String>, val person: Profile)

            @Serializable
            data class Chronology(
                val id: String,
                val name: String,
                val russian: String? = null,
                val kind: AnimeKindEnum? = null,
                val score: Double? = null,
                val status: AnimeStatusEnum? = null,
                val airedOn: IncompleteDate? = null,
                val poster: Poster? = null
            )

            @Serializable
            data class Related(val relationText: String, val anime: Chronology? = null, val manga: Chronology? = null)

            @Serializable
            data class ScoresStat(val score: Int, val count: Int)

            @Serializable
            data class StatusesStat(val status: UserRateStatusEnum, val count: Int)
        }
    }

    companion object {
        private const val TITLE = "id name russian kind score status airedOn { date } poster { mainUrl }"
        /**
         * Raw strings have no escapes, so ${'$'} puts a literal $ into the query. TITLE is pasted
         * into chronology and into both sides of related, which is why all three decode into
         * Chronology.
         */
        const val DOCUMENT = """query AnimeExtra(${'$'}ids: String) {
  animes(ids: ${'$'}ids, limit: 1) {
    characterRoles { rolesRu character { id name russian poster { mainUrl } } }
    personRoles { rolesRu person { id name russian poster { mainUrl } } }
    chronology { $TITLE }
    related { relationText anime { $TITLE } manga { $TITLE } }
    scoresStats { score count }
    statusesStats { status count }
  }
}"""
    }
}
