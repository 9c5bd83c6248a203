package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.BasicInfo

/**
 * Gives character items a value property equal to their id, so the same key reading works for each
 * list type.
 */
internal object CharactersIdProperty {
    /**
     * Reads the id of a character.
     */
    val BasicInfo.value: Long get() = this.id
}
