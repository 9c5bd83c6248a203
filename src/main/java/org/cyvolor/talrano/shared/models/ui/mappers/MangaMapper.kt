/*
 * Turns the generated main and extra query results for one manga into the single UI Manga model,
 * together with a franchise, similar titles, a comment paging stream and a favourite flag that are
 * passed in already loaded. The main query supplies core fields such as titles, dates, status,
 * poster and user rate. The extra query supplies roles, chronology, related entries and the score
 * and status statistics. Raw enum strings are matched to local Kind and Status entries by
 * case-insensitive name, with the first entry as the fallback. The favourite flag and the user
 * rate are wrapped as already-loaded AsyncData.Success values.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery
import org.cyvolor.talrano.generated.talrano.MangaMainQuery
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.Publisher
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ROLES_RUSSIAN
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.extensions.safeEquals
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_manga
import talrano.composeapp.generated.resources.text_ranobe

/**
 * A stateless holder for the mapping function; it keeps no fields.
 */
object MangaMapper {
    /**
     * Optional lists from the extra query become empty lists through orEmpty, while genres stays
     * null when main.genres is null. Nothing is fetched here, so all inputs must be ready before
     * the call.
     */
    fun create(
        main: MangaMainQuery.Data.Manga,
        extra: MangaExtraQuery.Data.Manga,
        franchise: Franchise,
        similar: List<MangaBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Manga = Manga(
        aired = Formatter.convertDate(main.airedOn?.date, false),
        chapters = main.chapters.toString(),
        characters = extra.characterRoles?.map { it.toBasicContent() }.orEmpty(),
        mainCharacters = extra.characterRoles
            ?.filter { it.rolesRu.contains("Main") }
            ?.map { it.toBasicContent() }
            .orEmpty(),
        chronologyContent = extra.chronology?.map {
            // Builds one chronology card. The title falls back to the original name when the
            // Russian title is null or empty, a missing poster becomes an empty string, and a
            // missing score stays null instead of being formatted.
            Content(
                id = it.id,
                title = it.russian.orEmpty().ifEmpty { it.name },
                poster = it.poster?.mainUrl.orEmpty(),
                kind = Kind.entries.find { kind ->
                    kind.name.equals(it.kind?.rawValue, true)
                } ?: Kind.entries.first(),
                season = Formatter.getSeason(it.airedOn?.date, it.kind?.rawValue),
                score = it.score?.let { score -> Formatter.convertScore(score) },
                status = Status.entries.find { status ->
                    status.name.equals(it.status?.rawValue, true)
                } ?: Status.entries.first()
            )
        }.orEmpty(),
        comments = comments,
        description = main.descriptionHtml.fromHtml(),
        favoured = AsyncData.Success(favoured),
        franchise = main.franchise.orEmpty(),
        franchiseContent = franchise.toMappedList(),
        genres = main.genres?.map { it.russian },
        id = main.id,
        isAired = Status.ONGOING.safeEquals(
            main.status?.rawValue.orEmpty()
        ),
        kind = Kind.entries.find { kind -> kind.name.equals(main.kind?.rawValue, true) } ?: Kind.entries.first(),
        kindName = Kind.entries.find {
            // Uses the same case-insensitive lookup as kind but yields the entry's title, so an
            // unknown or null raw kind gives the first entry's title.
            it.name.equals(main.kind?.rawValue, true)
        }?.title ?: Kind.entries.first().title,
        // Novels are shown as ranobe, everything else as manga
        category = if (main.kind in listOf(MangaKindEnum.light_novel, MangaKindEnum.novel)) {
            Res.string.text_ranobe
        } else {
            // A null kind fails the list check, so it also ends up here.
            Res.string.text_manga
        },
        licenseName = main.licenseNameRu.orEmpty(),
        licensors = main.licensors.orEmpty(),
        links = main.externalLinks
            .orEmpty()
            .filter { it.kind.rawValue in EXTERNAL_LINK_KINDS.keys }
            .map { it.mapper() },
        persons = extra.personRoles.orEmpty().map { it.toContent() },
        rolePersons = extra.personRoles
            .orEmpty()
            .filter { person -> person.rolesRu.any { role -> role in ROLES_RUSSIAN } }
            .map { it.toContent() },
        poster = main.poster?.originalUrl.orEmpty(),
        publisher = main.publishers.firstOrNull()?.let {
            // Only the first publisher is kept, and with no publishers the field is null.
            Publisher(
                id = it.id,
                name = it.name
            )
        },
        related = extra.related.orEmpty().map { it.mapper() },
        released = Formatter.convertDate(main.releasedOn?.date, false),
        score = Formatter.convertScore(main.score),
        similar = similar.map { it.toContent() },
        statistics = run {

            // Totals count every entry, the maps skip empty buckets
            val scores = extra.scoresStats?.let { list ->
                val total = list.sumOf { it.count }
                // Example: counts 3, 0 and 5 give a total of 8 and a map of two entries, each
                // keyed by the score number as plain text with the count as a string.
                val grouped = list
                    .filter { it.count > 0 }
                    .associate {
                        ResourceText.StaticString(it.score.toString()) to it.count.toString()
                    }
                // When scoresStats is null the let is skipped, so scores is null rather than an
                // empty Statistics.
                Statistics(total, grouped)
            }

            val statuses = extra.statusesStats?.let { list ->
                val total = list.sumOf { it.count }
                val grouped = list
                    .filter { it.count > 0 }
                    .associate {
                        // Status keys are resource strings chosen by Formatter.getWatchStatus with
                        // the manga link type, so these labels are localised, unlike the
                        // plain-text score keys.
                        ResourceText.StringResource(
                            resource = Formatter.getWatchStatus(it.status.rawValue, LinkedType.MANGA)
                        ) to it.count.toString()
                    }
                Statistics(total, grouped)
            }

            // The result is a pair, with the score distribution first and the status distribution
            // second, and either may be null.
            scores to statuses
        },
        status = Status.entries.find {
            it.name.equals(main.status?.rawValue, true)
        }?.mangaTitle ?: Status.entries.first().mangaTitle,
        title = main.russian?.let { "$it / ${main.name}" } ?: main.name,
        userRate = AsyncData.Success(
            main.userRate?.let {
                // The arguments are positional, so their order must follow the UserRate
                // constructor. Both timestamps are set to the time of mapping, and a score of 0 is
                // shown as a dash, so 7 reads as 7 while an unrated 0 reads as -. Without a user
                // rate, Success wraps null.
                UserRate(
                    it.chapters,
                    main.id,
                    OffsetDateTime.now(),
                    it.episodes,
                    0,
                    "",
                    "",
                    it.id.toLong(),
                    Kind.entries.find { kind -> kind.name.equals(main.kind?.rawValue, true) }
                        ?: Kind.entries.first(),
                    Kind.entries.find { kind ->
                        kind.name.equals(main.kind?.rawValue, true)
                    }?.title ?: Kind.entries.first().title,
                    main.poster?.originalUrl.orEmpty(),
                    it.rewatches,
                    it.score,
                    it.score.takeIf { score -> score != 0 }?.toString() ?: "-",
                    it.status.rawValue,
                    it.text,
                    main.russian ?: main.name,
                    OffsetDateTime.now(),
                    it.volumes
                )
            }
        ),
        url = main.url,
        volumes = main.volumes.toString()
    )
}
