package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.ClubBasic

/**
 * Gives club items a value property equal to their id, so the same key reading works for each list
 * type.
 */
internal object ClubsIdProperty {
    /**
     * Reads the id of a club.
     */
    val ClubBasic.value: Long get() = this.id
}
