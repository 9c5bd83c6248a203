/*
 * Converts a Kodik result item into a video voice with an ordered episode list. Episodes are
 * collected from every season's numbered entries. When none are found, placeholder episodes that
 * all share the item's own link are generated instead.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.ui.VideoVoice
import org.cyvolor.talrano.shared.network.parser.KodikResultItem
import org.cyvolor.talrano.shared.utils.VIDEO_WATCH_TYPE
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_unknown

fun KodikResultItem.toVideoVoice(): VideoVoice {
    val episodes = mutableListOf<EpisodeModel>()

    seasons?.forEach {
        it.value.episodes.forEach {
            // Episode keys that don't parse as integers are skipped.
            it.key.toIntOrNull()?.let { number ->
                episodes.add(
                    EpisodeModel(
                        number = number,
                        link = it.value.link,
                        screenshot = it.value.screenshots.firstOrNull()
                    )
                )
            }
        }
    }
    if (episodes.isEmpty()) {
        // For example, episodesCount 3 yields episodes 1, 2 and 3. A null count yields one
        // episode, and a count of 0 or less yields none because the range is empty.
        for (i in 1..(episodesCount ?: 1)) {
            episodes.add(
                EpisodeModel(
                    number = i,
                    link = link,
                    screenshot = screenshots?.firstOrNull()
                )
            )
        }
    } else {
        // Seasons are merged in map order, so the list is sorted here. Equal numbers from
        // different seasons both remain.
        episodes.sortBy { it.number }
    }

    // lastEpisode falls back to episodesCount, then 1. Quality is trimmed and becomes null when
    // blank or equal to the fixed placeholder literal.
    return VideoVoice(
        id = translation.id,
        name = translation.title,
        isSubtitles = translation.type == "subtitles",
        translationType = VIDEO_WATCH_TYPE.getOrDefault(translation.type, Res.string.text_unknown),
        lastEpisode = lastEpisode ?: episodesCount ?: 1,
        episodes = episodes,
        link = link,
        quality = quality?.trim()?.takeIf { it != "Неизвестно" && it.isNotBlank() }
    )
}
