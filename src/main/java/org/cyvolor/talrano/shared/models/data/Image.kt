package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * Image sizes the API gives for a title, a user or a club; only the ones shown are read.
 */
@Serializable
data class Image(val original: String? = null, val x160: String = "")
