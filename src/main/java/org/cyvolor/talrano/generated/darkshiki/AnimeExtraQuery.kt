/*
 * Decodes an answer whose animes list carries the same six lists as the talrano package's query,
 * into that package's own item classes, so one set of types serves both answers. Every list is
 * nullable with a null default and may be absent. The animes list itself has no default and must
 * be present. No query text or variables live here.
 */
package org.cyvolor.talrano.generated.darkshiki

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.CharacterRole
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.Chronology
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.PersonRole
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.Related
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.ScoresStat
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.StatusesStat

/**
 * The anime lists from the second service (data shape only), which answers with the main
 * service's item types.
 */
class AnimeExtraQuery {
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
        )
    }
}
