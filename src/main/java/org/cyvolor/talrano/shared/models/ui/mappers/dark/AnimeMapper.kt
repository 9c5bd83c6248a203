/*
 * Builds one UI Anime screen model from two generated query results (a main and an extra payload),
 * plus an already loaded franchise, a similar-titles list, a paged comment stream and a favourite
 * flag. Each field is derived in its own local value and then passed positionally into the Anime
 * constructor. Enum-like strings from the queries become app enums by case-insensitive name
 * matching, with the first enum entry as the fallback. The object keeps no state, so calls are
 * independent and need no order.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.dark

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.generated.darkshiki.AnimeExtraQuery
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
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toBasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.toMappedList
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ROLES_RUSSIAN
import org.cyvolor.talrano.shared.utils.ResourceText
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
 * Stateless holder for the single mapping function; it has no fields, so calls can run
 * concurrently.
 */
object AnimeMapper {

    /**
     * The comments flow is passed through untouched, so paging stays with the caller; every other
     * argument is read once and turned into plain values.
     */
    fun create(
        main: AnimeMainQuery.Data.Anime,
        extra: AnimeExtraQuery.Data.Anime,
        franchise: Franchise,
        similar: List<AnimeBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Anime {
        // distinctBy keeps the first video for each URL, and only then is the list sorted by the
        // kind string in lexicographic order. That sorted order decides which three videos become
        // videosTop.
        val videos = main.videos.distinctBy { it.url }.sortedBy { it.kind.rawValue }.map {
            Video(
                url = it.url,
                imageUrl = "https:" + it.imageUrl,
                kind = it.kind.rawValue,
                name = it.name
            )
        }
        // The airing date comes from the main query, while characters, persons, chronology,
        // related titles and stats below come from the extra query. A null list there yields an
        // empty list.
        val date = Formatter.convertDate(main.airedOn?.date, false)
        val charactersAll = (extra.characterRoles ?: listOf()).map {
            it.toBasicContent()
        }
        // Only character roles whose Russian role list contains "Main" are kept; charactersAll above
        // keeps all of them.
        val charactersMain = (extra.characterRoles ?: listOf()).filter { it.rolesRu.contains("Main") }.map { it.toBasicContent() }
        // A chronology title falls back to the original name when the Russian one is null or
        // empty. A missing score stays null instead of being formatted.
        val chronologies = (extra.chronology ?: listOf()).map {
            Content(
                id = it.id,
                title = it.russian.orEmpty().ifEmpty { it.name },
                poster = it.poster?.mainUrl.orEmpty(),
                kind = Kind.entries.find { k -> k.name.equals(it.kind?.rawValue, true) } ?: Kind.entries.first(),
                season = Formatter.getSeason(it.airedOn?.date, it.kind?.rawValue),
                score = it.score?.let { s -> Formatter.convertScore(s) },
                status = Status.entries.find { s -> s.name.equals(it.status?.rawValue, true) } ?: Status.entries.first()
            )
        }
        val description = main.descriptionHtml.fromHtml()
        // A duration of null or 0 gives no text. A duration of 24 gives the pieces "24 " and the
        // short-minutes resource, joined as one MultiString.
        val duration = if (main.duration == null || main.duration == 0) null else {
            ResourceText.MultiString(
                listOf(
                    ResourceText.StaticString("${main.duration} "),
                    ResourceText.StringResource(Res.string.text_minutes_short)
                )
            )
        }
        // Falls back to the first Status entry when the raw status is null or matches no entry
        // name.
        val status = Status.entries.find { it.name.equals(main.status?.rawValue, true) } ?: Status.entries.first()
        // The episode text depends on status. An ongoing title with 5 aired shows "5 / " plus
        // Formatter's full-episode text, a released title with 12 episodes shows "12 / 12", and
        // any other status shows aired over total.
        val episodes = when(status) {
            Status.ONGOING -> "${main.episodesAired} / ${Formatter.getFullEpisodes(main.episodes)}"
            Status.RELEASED -> "${main.episodes} / ${main.episodes}"
            else -> "${main.episodesAired} / ${main.episodes}"
        }
        // Dub and sub team names are sorted in natural String order, so the result is
        // case-sensitive.
        val fandubbers = main.fandubbers.sorted()
        val fansubbers = main.fansubbers.sorted()
        // Shadows the Boolean parameter; from here on, favoured is the already-loaded AsyncData
        // wrapper.
        val favoured = AsyncData.Success(favoured)
        val franchiseList = franchise.toMappedList()
        val genres = main.genres?.map { it.russian }
        val id = main.id
        val kind = Kind.entries.find { it.name.equals(main.kind?.rawValue, true) } ?: Kind.entries.first()
        val licenseName = main.licenseNameRu.orEmpty()
        val licensors = main.licensors ?: listOf()
        // External links whose kind is not in EXTERNAL_LINK_KINDS are dropped before mapping.
        val links = (main.externalLinks ?: listOf()).filter { it.kind.rawValue in EXTERNAL_LINK_KINDS }
            .map { it.mapper() }
        val nextEpisode = Formatter.getNextEpisode(main.nextEpisodeAt)
        val origin = Origin.entries.find { it.name.equals(main.origin?.rawValue, true) } ?: Origin.entries.first()
        val persons = (extra.personRoles ?: listOf()).map {
            it.toContent()
        }
        // A person counts as main when at least one of their Russian role names is in
        // ROLES_RUSSIAN. Everyone stays in persons above.
        val personMain = (extra.personRoles ?: listOf()).filter { it.rolesRu.any { role -> role in ROLES_RUSSIAN } }.map { it.toContent() }
        val poster = main.poster?.originalUrl.orEmpty()
        val rating = Rating.entries.find { it.name.equals(main.rating?.rawValue, true) } ?: Rating.entries.first()
        val related = (extra.related ?: listOf()).map { it.mapper() }
        val released = Formatter.convertDate(main.releasedOn?.date, false)
        val score = Formatter.convertScore(main.score)
        val screenshots = main.screenshots.map { it.originalUrl }
        // Shadows the parameter with the mapped Content list.
        val similar = similar.map { it.toContent() }

        // The pair is scores then statuses, and either side is null when the query returned no
        // stats. total is the sum of all counts, including zero buckets that are filtered out, e.g.
        // counts 3, 0, 7 give total 10 with two entries.
        val statistics = extra.scoresStats?.let { score ->
            val total = score.sumOf { it.count }
            // The map keys are the score numbers as static text, and the values are their counts
            // as strings.
            val statistics = score.filter { it.count > 0 }.associate { ResourceText.StaticString(it.score.toString()) to it.count.toString() }
            Statistics(total, statistics)
        } to extra.statusesStats?.let { stats ->
            val total = stats.sumOf { it.count }
            // The key is the watch-status string resource that Formatter picks for the anime
            // linked type.
            val statistics = stats.filter { it.count > 0 }.associate { ResourceText.StringResource(
                Formatter.getWatchStatus(it.status.rawValue, LinkedType.ANIME)
            ) to it.count.toString() }
            Statistics(total, statistics)
        }
        val status2 = Status.entries.find { it.name.equals(main.status?.rawValue, true) } ?: Status.entries.first()
        // The status label comes from the enum's anime title, or the unknown-text resource when
        // that is null.
        val statusTitle = status2.animeTitle ?: Res.string.text_unknown
        // Only the first studio is shown, and the value is null when the list is empty.
        val studio = main.studios.firstOrNull()?.let { Studio(id = it.id, name = it.name, icon = it.imageUrl.orEmpty()) }
        val russian = main.russian
        // With Russian "Naruto" and name "Naruto", the title is "Naruto / Naruto". With no Russian
        // name, it is just the original name.
        val title = if (russian == null) main.name else "$russian / ${main.name}"
        // Rate entry assembled from the anime's own data
        val userRate = AsyncData.Success(
            main.userRate?.let {
                // Wrapped in Success even when the user has no rate, so a missing rate arrives as
                // Success(null) rather than a loading state. Arguments are positional, so their
                // order must follow UserRate's constructor. Both timestamps are set to the time of
                // mapping, and a score of 0 is displayed as "-".
                UserRate(
                    it.chapters,
                    main.id,
                    OffsetDateTime.now(),
                    it.episodes,
                    0,
                    "",
                    Formatter.getFullEpisodes(main.episodes, main.status?.rawValue),
                    it.id.toLong(),
                    Kind.entries.find { k -> k.name.equals(main.kind?.rawValue, true) } ?: Kind.entries.first(),
                    (Kind.entries.find { k -> k.name.equals(main.kind?.rawValue, true) } ?: Kind.entries.first()).title,
                    main.poster?.originalUrl.orEmpty(),
                    it.rewatches,
                    it.score,
                    if (it.score == 0) "-" else it.score.toString(),
                    it.status.rawValue,
                    it.text,
                    main.russian ?: main.name,
                    OffsetDateTime.now(),
                    it.volumes
                )
            }
        )
        val url = main.url
        // These are the first three videos in the kind-sorted order from above.
        val videosTop = videos.take(3)
        // Groups videos under each VideoKind whose kinds set contains the video's kind string,
        // then drops empty groups. The map keeps VideoKind declaration order, and a video can
        // appear in more than one group.
        val videosAll = VideoKind.entries.associateWith { kind ->
            videos.filter { it.kind in kind.kinds }
        }.filter { it.value.isNotEmpty() }

        // Arguments are positional, so any change to Anime's constructor must keep this order in
        // step. Enum values are passed as their title resources, not as the enums themselves.
        return Anime(
            date,
            charactersAll,
            charactersMain,
            chronologies,
            comments,
            description,
            duration,
            episodes,
            fandubbers,
            fansubbers,
            favoured,
            main.franchise.orEmpty(),
            franchiseList,
            genres,
            id,
            kind.title,
            licenseName,
            licensors,
            links,
            nextEpisode,
            origin.title,
            persons,
            personMain,
            poster,
            rating.title,
            related,
            released,
            score,
            screenshots,
            similar,
            statistics,
            statusTitle,
            studio,
            title,
            userRate,
            url,
            videosTop,
            videosAll
        )
    }

}
