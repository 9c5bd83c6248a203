package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * A manga or ranobe as the REST API lists it.
 */
@Serializable
data class MangaBasic(
    val id: Long,
    val name: String,
    val russian: String = "",
    val image: Image? = null,
    val kind: String? = null,
    val score: String? = null,
    val status: String? = null,
    val chapters: Int? = null,
    val airedOn: String? = null
)
