package org.cyvolor.talrano.shared.utils.ui

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.extensions.safeValueOf
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_unknown

/**
 * Turns the API's raw values into the text the screens show, in the app's current language.
 */
object Formatter {
    /**
     * Names run winter to fall, indexed by getSeason. A language other than these falls back to
     * English.
     */
    private val SEASONS = mapOf(
        "ru" to listOf("зима", "весна", "лето", "осень"),
        "en" to listOf("winter", "spring", "summer", "fall")
    )

    /** "5 апреля 2020" from "2020-04-05", with the local time when asked; "?" when unknown. */
    fun convertDate(date: String?, withTime: Boolean): String {
        if (date.isNullOrBlank()) return "?"
        val pattern = DateTimeFormatter.ofPattern(if (withTime) "d MMMM yyyy, HH:mm" else "d MMMM yyyy", Locale.getDefault())
        // A 'T' marks a date-time with offset, such as "2020-04-05T18:30:00+03:00", which is shown
        // in the device's zone. A malformed value, or a 'T' value without an offset, throws from
        // parse.
        return if ('T' in date) OffsetDateTime.parse(date).atZoneSameInstant(ZoneId.systemDefault()).format(pattern)
        else LocalDate.parse(date).format(pattern)
    }

    /** "весна 2020" for a TV series, the year alone for other kinds; empty when the date is unknown. */
    fun getSeason(date: String?, kind: String?): String {
        if (date.isNullOrBlank()) return ""
        val year = date.take(4)
        // Only TV series get a season. Dates shorter than "yyyy-MM" give the year alone.
        if (kind != "tv" || date.length < 7) return year
        val names = SEASONS[Locale.getDefault().language] ?: SEASONS.getValue("en")
        // Month % 12 / 3 maps 12, 1 and 2 to winter, 3 to 5 to spring, 6 to 8 to summer, and 9 to
        // 11 to fall. For example, "2020-12-01" gives "winter 2020", and a non-numeric month
        // throws.
        return "${names[date.substring(5, 7).toInt() % 12 / 3]} $year"
    }

    /** A score with two decimals, or "-" when the title has none. */
    fun convertScore(score: Double?): String =
        if (score == null || score <= 0.0) "-" else String.format(Locale.ROOT, "%.2f", score)

    /** The planned number of episodes; "?" while unknown, unless the title is already released. */
    fun getFullEpisodes(episodes: Int?, status: String? = null): String =
        if (episodes == null || episodes == 0 && status != "released") "?" else episodes.toString()

    /**
     * A null time stays null, while a blank one becomes "?" through convertDate.
     */
    fun getNextEpisode(nextEpisodeAt: String?): String? = nextEpisodeAt?.let { convertDate(it, true) }

    /** The poster, or the site's image path for the title when the API has none. */
    fun replaceMissingAnimePoster(url: String?, id: String): String =
        if (url.isNullOrEmpty() || "missing" in url) "/system/animes/original/$id.jpg" else url

    /** Title of a list status, worded for anime or manga. */
    fun getWatchStatus(status: String, linked: LinkedType): StringResource {
        // A status with no matching constant falls back to text_unknown. Any linked type other
        // than ANIME gets the manga wording.
        val watchStatus = Enum.safeValueOf<WatchStatus>(status) ?: return Res.string.text_unknown
        return if (linked == LinkedType.ANIME) watchStatus.animeTitle else watchStatus.mangaTitle
    }
}
