/*
 * A club as listed; a missing logo decodes as an empty Image.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class ClubBasic(val id: Long, val name: String, val logo: Image = Image())
