package org.cyvolor.talrano.shared.models.ui

import java.time.OffsetDateTime
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.jetbrains.compose.resources.StringResource

/**
 * A user's rate of a title. The parameter order is the one the mappers pass positionally.
 */
data class UserRate(
    val chapters: Int,
    val targetId: String,
    val createdAt: OffsetDateTime,
    val episodes: Int,
    val maxEpisodes: Int,
    val chaptersFull: String,
    val episodesFull: String,
    val id: Long,
    val kind: Kind,
    val type: StringResource,
    val image: String,
    val rewatches: Int,
    val score: Int,
    val scoreText: String,
    val status: String,
    val text: String?,
    val title: String,
    val updatedAt: OffsetDateTime,
    val volumes: Int
)
