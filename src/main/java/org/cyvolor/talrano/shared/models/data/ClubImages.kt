package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * One image of a club's gallery.
 */
@Serializable
data class ClubImages(val id: Long, val originalUrl: String)
