/*
 * A comment's author; a missing image decodes as an empty Image.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

@Serializable
data class UserBasic(val id: Long, val nickname: String, val image: Image = Image())
