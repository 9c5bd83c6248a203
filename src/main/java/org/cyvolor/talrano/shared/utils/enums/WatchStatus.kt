/*
 * Pairs each list status with an anime string and a manga string. Formatter.getWatchStatus finds
 * the constant by passing the raw status text to safeValueOf, then picks one side by LinkedType.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.status_completed
import talrano.composeapp.generated.resources.status_dropped
import talrano.composeapp.generated.resources.status_on_hold
import talrano.composeapp.generated.resources.status_planned
import talrano.composeapp.generated.resources.status_reading
import talrano.composeapp.generated.resources.status_rereading
import talrano.composeapp.generated.resources.status_rewatching
import talrano.composeapp.generated.resources.status_watching

/**
 * Status of a title in the user's list, worded for anime or for manga.
 */
enum class WatchStatus(val animeTitle: StringResource, val mangaTitle: StringResource) {
    /**
     * PLANNED and the last three constants reuse a single string for both sides.
     */
    PLANNED(Res.string.status_planned, Res.string.status_planned),
    /**
     * Only WATCHING and REWATCHING differ between the sides: watching becomes reading, and
     * rewatching becomes rereading.
     */
    WATCHING(Res.string.status_watching, Res.string.status_reading),
    REWATCHING(Res.string.status_rewatching, Res.string.status_rereading),
    COMPLETED(Res.string.status_completed, Res.string.status_completed),
    ON_HOLD(Res.string.status_on_hold, Res.string.status_on_hold),
    DROPPED(Res.string.status_dropped, Res.string.status_dropped)
}
