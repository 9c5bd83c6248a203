/*
 * Builds one UI Manga model by merging two query results for the same title with a franchise, a
 * list of similar titles, a paged comment stream and a favourite flag. The main result supplies
 * the core fields, and the extra result supplies characters, people, related titles, chronology
 * and the score and status statistics. Raw kind and status values are matched to the Kind and
 * Status enums by case-insensitive name, and fall back to each enum's first entry when missing or
 * unmatched. The favourite flag and user rate are wrapped as already-loaded AsyncData.Success
 * values. No state is kept between calls.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.dark

import androidx.paging.PagingData

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow

import org.cyvolor.talrano.generated.darkshiki.MangaExtraQuery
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
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.extensions.safeEquals
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_manga
import talrano.composeapp.generated.resources.text_ranobe

/**
 * Stateless holder, so create can be called from anywhere without setup.
 */
object MangaMapper {

    /**
     * Runs inside main.run, so unqualified names such as id, kind, status and score read main's
     * fields. A parameter still wins over a receiver member, so main.franchise must be written
     * out, while franchise.toMappedList() uses the franchise parameter.
     */
    fun create(
        main: MangaMainQuery.Data.Manga,
        extra: MangaExtraQuery.Data.Manga,
        franchise: Franchise,
        similar: List<MangaBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Manga = main.run {
        // mainCharacters keeps only roles whose rolesRu contains "Main". isAired is true only when
        // the status matches ONGOING. category is ranobe for light_novel or novel and manga
        // otherwise, including a null kind. title becomes "russian / name" when a Russian title
        // exists, else just name, and publisher takes only the first publisher.
        Manga(
            aired = Formatter.convertDate(airedOn?.date, false),
            chapters = chapters.toString(),
            characters = extra.characterRoles.orEmpty().map { it.toBasicContent() },
            mainCharacters = extra.characterRoles.orEmpty()
                .filter { "Main" in it.rolesRu }
                .map { it.toBasicContent() },
            chronologyContent = extra.chronology.orEmpty().map {
                // The title falls back to name when russian is null or empty. A null or unknown
                // kind or status yields the enum's first entry instead of failing.
                Content(
                    id = it.id,
                    title = it.russian.orEmpty().ifEmpty { it.name },
                    poster = it.poster?.mainUrl.orEmpty(),
                    kind = Kind.entries.firstOrNull { kind -> kind.name.equals(it.kind?.rawValue, ignoreCase = true) }
                        ?: Kind.entries.first(),
                    season = Formatter.getSeason(it.airedOn?.date, it.kind?.rawValue),
                    score = it.score?.let { score -> Formatter.convertScore(score) },
                    status = Status.entries.firstOrNull { status -> status.name.equals(it.status?.rawValue, ignoreCase = true) }
                        ?: Status.entries.first()
                )
            },
            comments = comments,
            description = descriptionHtml.fromHtml(),
            favoured = AsyncData.Success(favoured),
            franchise = main.franchise ?: "",
            franchiseContent = franchise.toMappedList(),
            genres = genres?.map { it.russian },
            id = id,
            isAired = Status.ONGOING.safeEquals(status?.rawValue.orEmpty()),
            kind = Kind.entries.firstOrNull { it.name.equals(kind?.rawValue, ignoreCase = true) }
                ?: Kind.entries.first(),
            kindName = (Kind.entries.firstOrNull { it.name.equals(kind?.rawValue, ignoreCase = true) }
                ?: Kind.entries.first()).title,
            category = if (kind in listOf(MangaKindEnum.light_novel, MangaKindEnum.novel))
                Res.string.text_ranobe
            else
                Res.string.text_manga,
            licenseName = licenseNameRu.orEmpty(),
            licensors = licensors.orEmpty(),
            links = externalLinks.orEmpty()
                .filter { it.kind.rawValue in EXTERNAL_LINK_KINDS.keys }
                .map { it.mapper() },
            persons = extra.personRoles.orEmpty().map { it.toContent() },
            rolePersons = extra.personRoles.orEmpty()
                .filter { it.rolesRu.any { role -> role in ROLES_RUSSIAN } }
                .map { it.toContent() },
            poster = poster?.originalUrl.orEmpty(),
            publisher = publishers.firstOrNull()?.let { Publisher(it.id, it.name) },
            related = extra.related.orEmpty().map { it.mapper() },
            released = Formatter.convertDate(releasedOn?.date, false),
            score = Formatter.convertScore(score),
            similar = similar.map { it.toContent() },
            statistics = extra.scoresStats?.let {
                // The pair holds score statistics first and status statistics second, and either
                // side is null when extra lacks that list. total counts every entry, but the map
                // drops zero counts. For example, scores 10→5, 9→0 and 8→3 give a total of 8 and
                // the map {"10"→"5", "8"→"3"}.
                Statistics(
                    total = it.sumOf { score -> score.count },
                    stats = it.filter { score -> score.count > 0 }
                        .associate { score ->
                            Pair(ResourceText.StaticString(score.score.toString()), score.count.toString())
                        }
                )
            } to extra.statusesStats?.let {
                // Status buckets are labelled with the string resource from
                // Formatter.getWatchStatus for LinkedType.MANGA, and the counts are shown as
                // strings.
                Statistics(
                    total = it.sumOf { status -> status.count },
                    stats = it.filter { status -> status.count > 0 }
                        .associate { status ->
                            Pair(
                                ResourceText.StringResource(
                                    Formatter.getWatchStatus(status.status.rawValue, LinkedType.MANGA)
                                ),
                                status.count.toString()
                            )
                        }
                )
            },
            status = (Status.entries.firstOrNull { it.name.equals(status?.rawValue, ignoreCase = true) }
                ?: Status.entries.first()).mangaTitle,
            title = russian?.let { "$it / $name" } ?: name,
            userRate = AsyncData.Success(
                data = userRate?.run {
                    // Inside userRate?.run, chapters, episodes, id, score, status, text, volumes
                    // and rewatches read the user rate, which is why the target id, kind, poster
                    // and title are taken explicitly from main. Both timestamps are set to the
                    // moment of mapping. scoreText shows "-" for a score of 0, so 7 becomes "7". A
                    // missing user rate still gives Success with null data.
                    UserRate(
                        chapters = chapters,
                        targetId = main.id,
                        createdAt = OffsetDateTime.now(),
                        episodes = episodes,
                        0,
                        "",
                        "",
                        id = id.toLong(),
                        kind = Kind.entries.firstOrNull { it.name.equals(main.kind?.rawValue, true) }
                            ?: Kind.entries.first(),
                        type = (Kind.entries.firstOrNull { it.name.equals(main.kind?.rawValue, true) }
                            ?: Kind.entries.first()).title,
                        image = main.poster?.originalUrl.orEmpty(),
                        rewatches = rewatches,
                        score = score,
                        scoreText = score.takeIf { it != 0 }
                            ?.toString() ?: "-",
                        status = status.rawValue,
                        text = text,
                        title = main.russian ?: main.name,
                        updatedAt = OffsetDateTime.now(),
                        volumes = volumes
                    )
                }
            ),
            url = url,
            volumes = volumes.toString(),
        )
    }
}
