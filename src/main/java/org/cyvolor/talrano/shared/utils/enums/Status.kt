/*
 * Pairs each release status with its display strings: every constant has a manga string, and only
 * the first three have a non-null anime string.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.status_anons
import talrano.composeapp.generated.resources.status_discontinued
import talrano.composeapp.generated.resources.status_ongoing
import talrano.composeapp.generated.resources.status_paused
import talrano.composeapp.generated.resources.status_published
import talrano.composeapp.generated.resources.status_released

/**
 * Release status; anime have no paused or discontinued status, so those have no anime title.
 */
enum class Status(val animeTitle: StringResource?, val mangaTitle: StringResource) {
    ANONS(Res.string.status_anons, Res.string.status_anons),
    /**
     * The one constant whose two strings differ: status_ongoing for anime and status_published for
     * manga.
     */
    ONGOING(Res.string.status_ongoing, Res.string.status_published),
    RELEASED(Res.string.status_released, Res.string.status_released),
    /**
     * The anime title is null here and on DISCONTINUED, so any reader of animeTitle has to handle
     * null.
     */
    PAUSED(null, Res.string.status_paused),
    DISCONTINUED(null, Res.string.status_discontinued)
}
