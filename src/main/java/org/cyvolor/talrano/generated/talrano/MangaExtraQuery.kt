/*
 * Gives the manga lists the same item classes as the anime query, so a manga's chronology, related
 * titles, roles and statistics decode into those types. Because the enum wrappers hold any raw
 * string, manga kinds fit AnimeKindEnum. Unlike the anime class, it carries no query text or
 * variables, and each list defaults to null.
 */
package org.cyvolor.talrano.generated.talrano

import kotlinx.serialization.Serializable
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.CharacterRole
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.Chronology
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.PersonRole
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.Related
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.ScoresStat
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.StatusesStat

/**
 * The manga page's lists (data shape only), with the anime query's item types.
 */
class MangaExtraQuery {
    @Serializable
    data class Data(val mangas: List<Manga>) {
        @Serializable
        data class Manga(
            val characterRoles: List<CharacterRole>? = null,
            val personRoles: List<PersonRole>? = null,
            val chronology: List<Chronology>? = null,
            val related: List<Related>? = null,
            val scoresStats: List<ScoresStat>? = null,
            val statusesStats: List<StatusesStat>? = null
        )
    }
}
