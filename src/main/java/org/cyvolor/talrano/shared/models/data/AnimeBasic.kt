package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * An anime as the REST API lists it.
 */
@Serializable
data class AnimeBasic(
    val id: Long,
    val name: String,
    val russian: String = "",
    val image: Image? = null,
    val url: String = "",
    val kind: String? = null,
    val score: String? = null,
    val status: String? = null,
    val episodes: Int? = null,
    val episodesAired: Int? = null,
    val airedOn: String? = null
)
