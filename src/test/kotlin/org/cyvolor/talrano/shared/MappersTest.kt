/*
 * Unit tests for the mappers that turn generated query data and network models into UI models, run
 * under Robolectric with Russian resources. Shared fixtures feed AnimeMapper and both dark
 * mappers: a franchise, a chronology, score and status statistics, and an anime builder with
 * variable status and duration. The dark mappers must give results equal to the main ones for the
 * same input. The other tests cover the user and rate mappers, which depend on preferences.userId,
 * and toVideoVoice, which builds episode lists either from Kodik seasons or from a count.
 */
package org.cyvolor.talrano.shared

import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.Chronology
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.ScoresStat
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.StatusesStat
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.ExternalLink
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.Video
import org.cyvolor.talrano.generated.talrano.MangaExtraQuery
import org.cyvolor.talrano.generated.talrano.MangaMainQuery
import org.cyvolor.talrano.generated.talrano.type.AnimeKindEnum
import org.cyvolor.talrano.generated.talrano.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.talrano.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.talrano.type.MangaKindEnum
import org.cyvolor.talrano.generated.talrano.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.talrano.type.VideoKindEnum
import org.cyvolor.talrano.generated.darkshiki.AnimeExtraQuery as DarkAnimeExtra
import org.cyvolor.talrano.generated.darkshiki.MangaExtraQuery as DarkMangaExtra
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.User
import org.cyvolor.talrano.shared.models.ui.mappers.AnimeMapper
import org.cyvolor.talrano.shared.models.ui.mappers.MangaMapper
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toVideoVoice
import org.cyvolor.talrano.shared.network.parser.KodikResultItem
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.kind_tv
import talrano.composeapp.generated.resources.status_anons
import talrano.composeapp.generated.resources.status_ongoing
import talrano.composeapp.generated.resources.text_manga
import talrano.composeapp.generated.resources.text_minutes_short
import talrano.composeapp.generated.resources.text_ranobe
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_unknown

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class MappersTest {
    /**
     * Every mapper call gets this one flow instance. Flows compare by identity, so results that
     * hold it can still be compared with assertEquals.
     */
    private val comments = flowOf(PagingData.empty<org.cyvolor.talrano.shared.models.ui.Comment>())
    /**
     * The nodes are given with id 2 before id 1. The mapped franchiseList must come out as First,
     * Second.
     */
    private val franchise = Franchise(listOf(Franchise.Node(2, 20, "Second", year = 2021, kind = "movie"), Franchise.Node(1, 10, "First", kind = "tv")))
    /**
     * The first entry has an empty Russian name, an unknown kind and the status "hiatus", to
     * exercise the fallbacks. The second entry has full values.
     */
    private val chronology = listOf(
        Chronology("7", "Name", russian = "", kind = AnimeKindEnum("unknown"), status = AnimeStatusEnum("hiatus")),
        Chronology("8", "Other", russian = "Другое", kind = AnimeKindEnum("tv"), score = 7.5, status = AnimeStatusEnum("released"))
    )
    /**
     * Scores add up to 3 + 0 + 5 = 8, and bucket 9 is empty. Statuses add up to 4 + 0 = 4, with
     * one non-empty entry.
     */
    private val scores = listOf(ScoresStat(10, 3), ScoresStat(9, 0), ScoresStat(8, 5))
    private val statuses = listOf(StatusesStat(UserRateStatusEnum("watching"), 4), StatusesStat(UserRateStatusEnum("dropped"), 0))

    /**
     * Builds an anime with a nullable status and duration. Its fixtures test specific rules: the
     * two identical "u1" videos test dropping duplicates, the "nobody" link kind tests dropping
     * unknown links, and the "//" image paths test adding a scheme.
     */
    private fun anime(status: String?, duration: Int?) = AnimeMainQuery.Data.Anime(
        id = "1", name = "Name", russian = "Имя", url = "https://site/animes/1", kind = AnimeKindEnum("tv"), score = 8.5,
        status = status?.let(::AnimeStatusEnum), episodes = 12, episodesAired = 5, duration = duration,
        poster = AnimeMainQuery.Data.Anime.Poster("/poster.jpg", "/main.jpg"),
        externalLinks = listOf(ExternalLink(ExternalLinkKindEnum("wikipedia"), "https://wiki"), ExternalLink(ExternalLinkKindEnum("nobody"), "https://x")),
        videos = listOf(
            Video("u1", "op", VideoKindEnum("op"), "//i/1"), Video("u1", "op", VideoKindEnum("op"), "//i/1"),
            Video("u2", "pv", VideoKindEnum("pv"), "//i/2"), Video("u3", "clip", VideoKindEnum("clip"), "//i/3"),
            Video("u4", "ed", VideoKindEnum("ed"), "//i/4")
        )
    )

    private val extra = AnimeExtraQuery.Data.Anime(chronology = chronology, scoresStats = scores, statusesStats = statuses)

    @Test
    fun animeMapperRules() {
        // While ongoing, episodes read aired / total, here 5 / 12.
        val ongoing = AnimeMapper.create(anime("ongoing", 24), extra, franchise, listOf(AnimeBasic(5, "Similar")), comments, true)
        assertEquals("5 / 12", ongoing.episodes)
        // A duration of 24 becomes the static text "24 " followed by the short-minutes resource.
        assertEquals(ResourceText.MultiString(listOf(ResourceText.StaticString("24 "), ResourceText.StringResource(Res.string.text_minutes_short))), ongoing.duration)
        assertEquals(Res.string.status_ongoing, ongoing.status)
        assertEquals(Res.string.kind_tv, ongoing.kind)
        assertEquals("Имя / Name", ongoing.title)
        assertEquals(AsyncData.Success(true), ongoing.favoured)
        // The last argument, true, comes back as favoured Success(true). No rate is given, so
        // userRate is Success(null).
        assertEquals(AsyncData.Success(null), ongoing.userRate)
        // Unknown kind and status fall back to the first entries; an empty Russian name to the name.
        assertEquals(listOf("Name", "Другое"), ongoing.chronology.map { it.title })
        assertEquals(Kind.entries.first() to Status.entries.first(), ongoing.chronology[0].kind to ongoing.chronology[0].status)
        assertEquals(listOf("First", "Second"), ongoing.franchiseList.map { it.title })
        // Totals count every bucket, the maps only the non-empty ones.
        assertEquals(8, ongoing.stats.first!!.total)
        // Keys keep the order 10 then 8. The empty bucket 9 has no key, yet the total above still
        // counts all buckets.
        assertEquals(listOf("10", "8"), ongoing.stats.first!!.stats.keys.map { (it as ResourceText.StaticString).value })
        assertEquals(4 to 1, ongoing.stats.second!!.total to ongoing.stats.second!!.stats.size)
        // Videos: one per URL, sorted by kind, the first three shown, all grouped by kind.
        assertEquals(listOf("u3", "u4", "u1"), ongoing.video.map { it.url })
        // The protocol-relative "//i/3" gets "https:" in front.
        assertEquals("https://i/3", ongoing.video[0].imageUrl)
        assertEquals(setOf(VideoKind.TRAILERS, VideoKind.OPENINGS_ENDINGS, VideoKind.CLIPS), ongoing.videoGrouped.keys)
        // Only the wikipedia link survives, titled in Russian; the "nobody" kind yields no link.
        assertEquals(listOf("Википедия"), ongoing.links.map { it.title })

        // Released, so episodes show the total on both sides, 12 / 12. A duration of 0 maps to
        // null instead of "0 min".
        val released = AnimeMapper.create(anime("released", 0), extra, franchise, listOf(), comments, false)
        assertEquals("12 / 12", released.episodes)
        assertNull(released.duration)
        // With no status at all, the mapper picks the announced status, while episodes still read
        // aired / total.
        val unknown = AnimeMapper.create(anime(null, null), extra, franchise, listOf(), comments, false)
        assertEquals("5 / 12", unknown.episodes)
        assertEquals(Res.string.status_anons, unknown.status)
    }

    @Test
    fun darkMappersMatchTheMainOnes() {
        val main = anime("ongoing", 24)
        val darkExtra = DarkAnimeExtra.Data.Anime(chronology = chronology, scoresStats = scores, statusesStats = statuses)
        // The dark extra is built from the same chronology and stats lists, so any difference in
        // the results comes from the mappers themselves.
        assertEquals(
            AnimeMapper.create(main, extra, franchise, listOf(), comments, true),
            org.cyvolor.talrano.shared.models.ui.mappers.dark.AnimeMapper.create(main, darkExtra, franchise, listOf(), comments, true)
        )
        // Kind light_novel must map to the ranobe category. A second call below swaps the kind to
        // "manga".
        val manga = MangaMainQuery.Data.Manga(
            id = "3", name = "Book", url = "u", kind = MangaKindEnum.light_novel, status = AnimeStatusEnum("ongoing"), chapters = 40
        )
        val mangaExtra = MangaExtraQuery.Data.Manga(chronology = chronology, scoresStats = scores, statusesStats = statuses)
        val mapped = MangaMapper.create(manga, mangaExtra, franchise, listOf(), comments, false)
        assertEquals(
            mapped,
            org.cyvolor.talrano.shared.models.ui.mappers.dark.MangaMapper.create(
                manga, DarkMangaExtra.Data.Manga(chronology = chronology, scoresStats = scores, statusesStats = statuses),
                franchise, listOf(), comments, false
            )
        )
        assertEquals(Res.string.text_ranobe, mapped.category)
        // A manga with the ongoing status counts as aired.
        assertTrue(mapped.isAired)
        assertEquals(Res.string.text_manga, MangaMapper.create(manga.copy(kind = MangaKindEnum("manga")), mangaExtra, franchise, listOf(), comments, false).category)
    }

    @Test
    fun userAndRateMappers() = runBlocking {
        // Makes user 1 the signed-in one. Only that user gets allowPrivateMessage false, as
        // asserted below; the other user and the empty profile both allow messages.
        preferences.userId = 1
        val stats = User.Stats(User.Statuses(listOf(User.StatusCount("watching", 3), User.StatusCount("planned", 0)), listOf()))
        val own = User(1, "me", stats = stats).mapper(listOf(), comments, flowOf(), flowOf(), mapOf())
        val other = User(2, "other", stats = stats).mapper(listOf(), comments, flowOf(), flowOf(), mapOf())
        val empty = User(3, "new", stats = User.Stats(User.Statuses(listOf(), listOf()))).mapper(listOf(), comments, flowOf(), flowOf(), mapOf())
        assertEquals(listOf(false, true, true), listOf(own, other, empty).map { it.allowPrivateMessage })
        // The status total is 3 + 0 = 3, but only one status is non-empty, so the map holds a
        // single entry.
        assertEquals(3 to 1, other.stats.first.total to other.stats.first.stats.size)

        val time = "2024-01-02T03:04:05+03:00"
        // The anime has an empty Russian name, so its title falls back to "Name". Score 0 shows as
        // "-", while episodesFull and maxEpisodes come from the anime's 24 episodes.
        val animeRate = BaseRate(1, 0, "watching", null, 4, null, null, 0, time, time,
            anime = AnimeBasic(9, "Name", russian = "", episodes = 24, status = "released", kind = "movie")).mapper()
        assertEquals(listOf("Name", "-", "24", "9"), listOf(animeRate.title, animeRate.scoreText, animeRate.episodesFull, animeRate.targetId))
        assertEquals(Kind.MOVIE to 24, animeRate.kind to animeRate.maxEpisodes)
        // A rate with no anime gets an empty title, target id "0" and the first Kind. Its score of
        // 7 is shown as is.
        val noTarget = BaseRate(2, 7, "planned", null, null, null, null, 0, time, time).mapper()
        assertEquals(listOf("", "7", "0"), listOf(noTarget.title, noTarget.scoreText, noTarget.targetId))
        assertEquals(Kind.entries.first(), noTarget.kind)
    }

    @Test
    fun videoVoicesTakeEpisodesFromSeasonsOrTheCount() {
        // The type "subtitles" sets isSubtitles and the subtitles text below.
        val translation = KodikResultItem.Translation(5, "Team", "subtitles")
        val episode = { n: Int -> KodikResultItem.Episode("link$n", listOf("shot$n")) }
        // Seasons are listed "2" before "1", and season 2 also has a key "x". The episodes come
        // out as 1 then 3, with "x" absent. The quality "Неизвестно" maps to null.
        val seasons = KodikResultItem(
            "all", translation, quality = "Неизвестно", episodesCount = 3,
            seasons = mapOf("2" to KodikResultItem.Season(mapOf("3" to episode(3), "x" to episode(0))), "1" to KodikResultItem.Season(mapOf("1" to episode(1))))
        ).toVideoVoice()
        assertEquals(listOf(1 to "link1", 3 to "link3"), seasons.episodes.map { it.number to it.link })
        assertNull(seasons.quality)
        assertEquals(3, seasons.lastEpisode)
        assertTrue(seasons.isSubtitles)
        assertEquals(Res.string.text_subtitles, seasons.translationType)

        // With no seasons, episodes are numbered 1 up to episodesCount, and each episode takes the
        // item's own link. The quality is trimmed. The type "dub" is not subtitles and maps to the
        // unknown text.
        val counted = KodikResultItem("one", translation.copy(type = "dub"), quality = " 720p ", episodesCount = 2, screenshots = listOf("s")).toVideoVoice()
        assertEquals(listOf(1, 2), counted.episodes.map { it.number })
        assertEquals(listOf("one", "one"), counted.episodes.map { it.link })
        assertEquals("720p", counted.quality)
        assertFalse(counted.isSubtitles)
        assertEquals(Res.string.text_unknown, counted.translationType)
        // With neither a count nor seasons, one episode is still produced.
        assertEquals(1, KodikResultItem("m", translation).toVideoVoice().episodes.size)
    }
}
