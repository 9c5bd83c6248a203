package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_clips
import talrano.composeapp.generated.resources.text_openings_endings
import talrano.composeapp.generated.resources.text_other
import talrano.composeapp.generated.resources.text_trailers

/**
 * Groups of videos on the anime page, each collecting the API's raw video kinds it lists.
 */
enum class VideoKind(val title: StringResource, val kinds: Collection<String>) {
    /**
     * The four sets share no raw kind, so a video fits at most one group, and a kind found in none
     * of the sets fits no group.
     */
    TRAILERS(Res.string.text_trailers, setOf("pv", "character_trailer", "cm")),
    OPENINGS_ENDINGS(Res.string.text_openings_endings, setOf("op", "ed", "op_ed_clip")),
    CLIPS(Res.string.text_clips, setOf("clip")),
    /**
     * OTHER gathers only "episode_preview" and the raw kind "other"; it does not collect unlisted
     * kinds.
     */
    OTHER(Res.string.text_other, setOf("episode_preview", "other"))
}
