package org.cyvolor.talrano.shared.models.ui.list

import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status

/**
 * A title card: poster, title, kind, season (or the relation to the title it is shown from),
 * score and status.
 */
data class Content(
    val id: String,
    val title: String,
    val poster: String,
    val kind: Kind,
    val season: String,
    val score: String?,
    val status: Status
)
