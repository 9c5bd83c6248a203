package org.cyvolor.talrano.shared.utils

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_voice

/** Image cache sizes offered in the settings, in megabytes. */
val CACHE_LIST = listOf(64, 128, 256, 512, 1024)

/** External link kinds shown on a title's page, with their titles. */
val EXTERNAL_LINK_KINDS = mapOf(
    "official_site" to "Официальный сайт",
    "wikipedia" to "Википедия",
    "anime_news_network" to "Anime News Network",
    "myanimelist" to "MyAnimeList",
    "anime_db" to "AniDB",
    "world_art" to "World Art",
    "kinopoisk" to "KinoPoisk",
    "twitter" to "Twitter/X"
)

/** Roles (as the API names them in Russian) that make a person one of a title's main authors. */
val ROLES_RUSSIAN = setOf("Режиссёр", "Автор оригинала", "Сценарий", "Композитор", "Дизайн персонажей")

/** Titles of the video player's translation types. */
val VIDEO_WATCH_TYPE: Map<String, StringResource> = mapOf(
    "voice" to Res.string.text_voice,
    "subtitles" to Res.string.text_subtitles
)
