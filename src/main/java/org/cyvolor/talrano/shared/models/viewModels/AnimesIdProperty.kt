package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.AnimeBasic

/**
 * Gives anime items a value property equal to their id, so the same key reading works for each
 * list type.
 */
internal object AnimesIdProperty {
    /**
     * Reads the id of an anime.
     */
    val AnimeBasic.value: Long get() = this.id
}
