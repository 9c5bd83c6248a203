/*
 * Maps a rate entry that points to an anime or a manga into the UI user rate. Anime fields are
 * preferred whenever both are present, and absent values fall back to zero, an empty string or the
 * first Kind entry.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import java.time.OffsetDateTime
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.ui.Formatter

fun BaseRate.mapper(): UserRate {
    return UserRate(
        id = id,
        title = when {
            // Uses russian when it is non-null and non-empty, otherwise name.
            anime != null -> anime.russian.orEmpty().ifEmpty { anime.name }
            manga != null -> manga.russian.orEmpty().ifEmpty { manga.name }
            else -> ""
        },
        score = score,
        episodes = episodes ?: 0,
        maxEpisodes = anime?.episodes ?: manga?.chapters ?: 0,
        volumes = volumes ?: 0,
        targetId = (anime?.id ?: manga?.id ?: 0).toString(),
        status = status,
        image = anime?.image?.original ?: manga?.image?.original.orEmpty(),
        episodesFull = Formatter.getFullEpisodes(
            anime?.episodes,
            anime?.status
        ),
        chaptersFull = Formatter.getFullEpisodes(
            manga?.chapters,
            manga?.status
        ),
        chapters = chapters ?: 0,
        createdAt = OffsetDateTime.parse(createdAt),
        updatedAt = OffsetDateTime.parse(updatedAt),
        rewatches = rewatches,
        kind = Kind.entries.firstOrNull {
            // Kind is matched case-insensitively, and an unmatched or missing kind falls back to
            // the first entry. The type field repeats the same lookup to take its title.
            it.name.equals(anime?.kind ?: manga?.kind, true)
        } ?: Kind.entries.first(),
        type = (Kind.entries.firstOrNull {
            it.name.equals(anime?.kind ?: manga?.kind, true)
        } ?: Kind.entries.first()).title,
        text = text,
        scoreText = if (score != 0) score.toString() else "-"
    )
}
