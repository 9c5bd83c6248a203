/*
 * Lists title kinds. Each pairs a label resource with the LinkedType that decides where a card of
 * that kind leads. Content.open in the sections code compares kind.linkedType with ANIME, so only
 * anime-linked kinds navigate.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.kind_cm
import talrano.composeapp.generated.resources.kind_doujin
import talrano.composeapp.generated.resources.kind_light_novel
import talrano.composeapp.generated.resources.kind_manga
import talrano.composeapp.generated.resources.kind_manhua
import talrano.composeapp.generated.resources.kind_manhwa
import talrano.composeapp.generated.resources.kind_movie
import talrano.composeapp.generated.resources.kind_music
import talrano.composeapp.generated.resources.kind_novel
import talrano.composeapp.generated.resources.kind_ona
import talrano.composeapp.generated.resources.kind_one_shot
import talrano.composeapp.generated.resources.kind_ova
import talrano.composeapp.generated.resources.kind_pv
import talrano.composeapp.generated.resources.kind_special
import talrano.composeapp.generated.resources.kind_tv
import talrano.composeapp.generated.resources.kind_tv_special

/**
 * Kind of a title, matched by name against the API's raw kind; manga kinds link to manga.
 */
enum class Kind(val title: StringResource, val linkedType: LinkedType = LinkedType.ANIME) {
    /**
     * Entries from TV to CM give no second argument and take the default, ANIME.
     */
    TV(Res.string.kind_tv),
    MOVIE(Res.string.kind_movie),
    OVA(Res.string.kind_ova),
    ONA(Res.string.kind_ona),
    SPECIAL(Res.string.kind_special),
    TV_SPECIAL(Res.string.kind_tv_special),
    MUSIC(Res.string.kind_music),
    PV(Res.string.kind_pv),
    CM(Res.string.kind_cm),
    /**
     * From here to DOUJIN every entry passes MANGA, novels and one-shots included, so their cards
     * do not navigate through Content.open.
     */
    MANGA(Res.string.kind_manga, LinkedType.MANGA),
    MANHWA(Res.string.kind_manhwa, LinkedType.MANGA),
    MANHUA(Res.string.kind_manhua, LinkedType.MANGA),
    LIGHT_NOVEL(Res.string.kind_light_novel, LinkedType.MANGA),
    NOVEL(Res.string.kind_novel, LinkedType.MANGA),
    ONE_SHOT(Res.string.kind_one_shot, LinkedType.MANGA),
    DOUJIN(Res.string.kind_doujin, LinkedType.MANGA)
}
