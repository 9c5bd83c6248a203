/*
 * Builds the screen-level Anime model from the two anime query results, adding the franchise,
 * similar titles, a paged comment flow and the favourite flag. Each enum-backed field is resolved
 * by matching its raw value case-insensitively against the enum names, falling back to the first
 * entry when the value is null or unmatched. The deduplicated video list is built once and then
 * feeds both the short preview list and the per-kind grouping. The mapper holds no state; apart
 * from the current time used for the user rate, the output depends only on the arguments.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ROLES_RUSSIAN
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.ResourceText.MultiString
import org.cyvolor.talrano.shared.utils.ResourceText.StaticString
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Origin
import org.cyvolor.talrano.shared.utils.enums.Rating
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_minutes_short
import talrano.composeapp.generated.resources.text_unknown

/**
 * A stateless singleton, so create can be called from anywhere without setup.
 */
object AnimeMapper {
    /**
     * Takes the main query result for the core fields and the extra query result for characters,
     * people, chronology, related titles and statistics. Videos sharing a URL keep only their
     * first occurrence and are sorted by the raw kind string, so the preview's first three follow
     * alphabetical kind order.
     */
    fun create(
        main: AnimeMainQuery.Data.Anime,
        extra: AnimeExtraQuery.Data.Anime,
        franchise: Franchise,
        similar: List<AnimeBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Anime {
        // Unique videos by URL; preview URLs come without a scheme
        val videos = main.videos.distinctBy { it.url }
            .sortedBy { it.kind.rawValue }
            .map { Video(it.url, "https:${it.imageUrl}", it.kind.rawValue, it.name) }

        // When an extra-query list is null it becomes an empty list, while genres stays nullable.
        // The title shows the Russian and original names joined by a slash when the Russian name
        // exists. Kinds with no videos are removed from videoGrouped.
        return Anime(
            airedOn = Formatter.convertDate(main.airedOn?.date, false),
            charactersAll = extra.characterRoles?.map(::toBasicContent) ?: listOf(),
            charactersMain = extra.characterRoles?.filter { it.rolesRu.contains("Main") }
                ?.map(::toBasicContent) ?: listOf(),

            chronology = extra.chronology?.map {
                // The title falls back to the original name when the Russian one is null or empty.
                // The score is converted only when present. Kind and status fall back to the first
                // enum entry.
                Content(
                    id = it.id,
                    title = it.russian.takeIf { it.isNullOrEmpty().not() } ?: it.name,
                    poster = it.poster?.mainUrl ?: "",
                    kind = Kind.entries.find { kind ->
                        kind.name.equals(
                            it.kind?.rawValue,
                            true
                        )
                    } ?: Kind.entries[0],
                    season = Formatter.getSeason(it.airedOn?.date, it.kind?.rawValue),
                    score = it.score?.let { Formatter.convertScore(it) },
                    status = Status.entries.find { status ->
                        status.name.equals(
                            it.status?.rawValue,
                            true
                        )
                    } ?: Status.entries[0],
                )
            } ?: listOf(),

            comments = comments,

            description = main.descriptionHtml.fromHtml(),

            duration = main.duration?.takeIf { it != 0 }?.let {
                // A duration of null or zero yields no text. A duration of 24 yields the text "24
                // " followed by the short-minutes resource.
                MultiString(
                    listOf(
                        StaticString("${main.duration} "),
                        ResourceText.StringResource(Res.string.text_minutes_short)
                    )
                )
            },

            episodes = when (Status.entries.find {
                // A missing or unrecognised status becomes Status.entries[0] and is then handled
                // by whichever branch matches that entry.
                it.name.equals(main.status?.rawValue, true)
            } ?: Status.entries[0]) {
                // Ongoing titles show aired episodes over the total as formatted by
                // getFullEpisodes, so the total may be shown in a form other than the raw count.
                Status.ONGOING -> "${main.episodesAired} / ${Formatter.getFullEpisodes(main.episodes)}"
                // Released titles ignore episodesAired, so 12 episodes give "12 / 12". Every other
                // status prints the raw values, for example "0 / 12".
                Status.RELEASED -> "${main.episodes} / ${main.episodes}"
                else -> "${main.episodesAired} / ${main.episodes}"
            },

            fandubbers = main.fandubbers.sorted(),
            fansubbers = main.fansubbers.sorted(),
            favoured = AsyncData.Success(favoured),
            franchiseId = main.franchise ?: "",
            franchiseList = franchise.toMappedList(),
            genres = main.genres?.map { it.russian },
            id = main.id,
            kind = Kind.entries.find { kind ->
                kind.name.equals(
                    main.kind?.rawValue,
                    true
                )
            }?.title ?: Kind.entries[0].title,
            licenseNameRu = main.licenseNameRu ?: "",
            licensors = main.licensors ?: listOf(),
            links = main.externalLinks?.filter {
                // Only links whose kind is a key of EXTERNAL_LINK_KINDS are mapped; the rest are
                // dropped.
                EXTERNAL_LINK_KINDS.containsKey(it.kind.rawValue)
            }?.map { it.mapper() } ?: listOf(),
            nextEpisodeAt = Formatter.getNextEpisode(main.nextEpisodeAt),

            origin = Origin.entries.find {
                // An unknown origin shows the title of the first Origin entry.
                it.name.equals(main.origin?.rawValue, true)
            }?.title ?: Origin.entries[0].title,

            personAll = extra.personRoles?.map(::toContent) ?: listOf(),
            personMain = extra.personRoles?.filter { person ->
                person.rolesRu.any { ROLES_RUSSIAN.contains(it) }
            }?.map(::toContent) ?: listOf(),

            poster = Formatter.replaceMissingAnimePoster(main.poster?.originalUrl, main.id),

            rating = Rating.entries.find {
                // An unknown rating shows the title of the first Rating entry.
                it.name.equals(main.rating?.rawValue, true)
            }?.title ?: Rating.entries[0].title,

            related = extra.related?.map { it.mapper() } ?: listOf(),
            releasedOn = Formatter.convertDate(main.releasedOn?.date, false),
            score = Formatter.convertScore(main.score),
            screenshots = main.screenshots.map { it.originalUrl },
            similar = similar.map(::toContent),

            stats = Pair(
                extra.scoresStats?.let {
                    // The first element of the pair holds score statistics and is null when
                    // scoresStats is absent. The total counts every bucket, while the map keeps
                    // only buckets with votes. For example, 10→3, 9→0 and 8→2 give a total of 5
                    // and the map {"10"→"3", "8"→"2"}.
                    Statistics(
                        total = it.sumOf { data -> data.count },

                        stats = it.filter { data ->
                            data.count > 0
                        }.associate { data ->
                            StaticString(data.score.toString()) to data.count.toString()
                        }
                    )
                },

                extra.statusesStats?.let {
                    // The second element holds watch-status statistics, keyed by the string
                    // resource that getWatchStatus returns for each raw status in the anime
                    // context. Empty buckets are excluded from the map but not from the total.
                    Statistics(
                        total = it.sumOf { data -> data.count },

                        stats = it.filter { data ->
                            data.count > 0
                        }.associate { data ->
                            ResourceText.StringResource(
                                Formatter.getWatchStatus(
                                    status = data.status.rawValue,
                                    linked = LinkedType.ANIME
                                )
                            ) to data.count.toString()
                        }
                    )
                }
            ),

            status = (Status.entries.find {
                // When the resolved status has no animeTitle, the generic unknown-text resource is
                // shown instead.
                it.name.equals(main.status?.rawValue, true)
            } ?: Status.entries[0])
                .animeTitle ?: Res.string.text_unknown,

            studio = main.studios.firstOrNull()
                ?.let { Studio(it.id, it.name, it.imageUrl ?: "") },

            title = main.russian?.let { "$it / ${main.name}" } ?: main.name,

            userRate = AsyncData.Success(
                main.userRate?.let {
                    // Built only when the user has a rate; otherwise the Success wrapper carries
                    // null. Both timestamps are set to the mapping time rather than taken from the
                    // query. A score of 0 is shown as "-" and 8 as "8". The display name prefers
                    // the Russian name over the original.
                    UserRate(
                        it.chapters,
                        main.id,
                        OffsetDateTime.now(),
                        it.episodes,
                        0,
                        "",
                        Formatter.getFullEpisodes(
                            main.episodes,
                            main.status?.rawValue
                        ),
                        it.id.toLong(),
                        Kind.entries.find {
                            // Same lookup as the top-level kind, but it keeps the enum value
                            // itself rather than its title.
                            it.name.equals(main.kind?.rawValue, true)
                        } ?: Kind.entries[0],
                        Kind.entries.find {
                            // This is the display title of the same kind, using the first entry's
                            // title when there is no match.
                            it.name.equals(
                                main.kind?.rawValue,
                                true
                            )
                        }?.title ?: Kind.entries[0].title,
                        main.poster?.originalUrl ?: "",
                        it.rewatches,
                        it.score,
                        it.score.let { s -> if (s == 0) "-" else s.toString() },
                        it.status.rawValue,
                        it.text,
                        main.russian ?: main.name,
                        OffsetDateTime.now(),
                        it.volumes
                    )
                }
            ),

            url = main.url,

            video = videos.take(3),
            videoGrouped = VideoKind.entries.associateWith { video ->
                videos.filter { it.kind in video.kinds }
            }.filter { it.value.isNotEmpty() }
        )
    }
}
