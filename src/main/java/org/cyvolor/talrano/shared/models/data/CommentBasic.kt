package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * A comment as the REST API gives it.
 */
@Serializable
data class CommentBasic(
    val id: Long,
    val userId: Long,
    val body: String,
    val htmlBody: String = "",
    val createdAt: String = "",
    val isOfftopic: Boolean = false,
    val user: UserBasic
)
