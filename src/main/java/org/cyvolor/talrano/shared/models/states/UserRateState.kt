package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.utils.enums.WatchStatus

/**
 * A user's rate as it is being edited: status, score, progress and note.
 */
data class UserRateState(
    val status: WatchStatus = WatchStatus.PLANNED,
    val score: Int = 0,
    val episodes: Int = 0,
    val rewatches: Int = 0,
    val text: String = ""
)
