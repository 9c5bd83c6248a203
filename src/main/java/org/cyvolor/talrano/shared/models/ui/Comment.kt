package org.cyvolor.talrano.shared.models.ui

import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * A comment with its body parsed for display and kept raw for editing.
 */
data class Comment(
    val id: Long,
    val userId: Long,
    val nickname: String,
    val avatar: String,
    val body: String,
    val content: List<CommentContent>,
    val createdAt: String,
    val isOfftopic: Boolean
)
