package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * A user's rate of an anime or a manga, as the REST API gives it.
 */
@Serializable
data class BaseRate(
    val id: Long,
    val score: Int = 0,
    val status: String,
    val text: String? = null,
    val episodes: Int? = null,
    val volumes: Int? = null,
    val chapters: Int? = null,
    val rewatches: Int = 0,
    val createdAt: String,
    val updatedAt: String,
    val anime: AnimeBasic? = null,
    val manga: MangaBasic? = null
)
