/*
 * Maps each kind of source material to a label resource. The info section takes its origin as a
 * StringResource, so the title of one of these entries fits there and is resolved when shown.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.origin_game
import talrano.composeapp.generated.resources.origin_light_novel
import talrano.composeapp.generated.resources.origin_manga
import talrano.composeapp.generated.resources.origin_novel
import talrano.composeapp.generated.resources.origin_original
import talrano.composeapp.generated.resources.origin_other
import talrano.composeapp.generated.resources.origin_unknown
import talrano.composeapp.generated.resources.origin_visual_novel
import talrano.composeapp.generated.resources.origin_web_manga

/**
 * Source material of an anime; the first entry stands for any source not listed.
 */
enum class Origin(val title: StringResource) {
    /**
     * UNKNOWN and OTHER are separate entries, each with its own label resource.
     */
    UNKNOWN(Res.string.origin_unknown),
    ORIGINAL(Res.string.origin_original),
    MANGA(Res.string.origin_manga),
    WEB_MANGA(Res.string.origin_web_manga),
    LIGHT_NOVEL(Res.string.origin_light_novel),
    NOVEL(Res.string.origin_novel),
    VISUAL_NOVEL(Res.string.origin_visual_novel),
    GAME(Res.string.origin_game),
    OTHER(Res.string.origin_other)
}
