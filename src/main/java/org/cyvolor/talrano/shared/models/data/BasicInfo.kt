package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * A character or person as the REST API lists them.
 */
@Serializable
data class BasicInfo(val id: Long, val name: String, val russian: String? = null, val image: Image? = null)
