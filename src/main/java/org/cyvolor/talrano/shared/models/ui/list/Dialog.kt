package org.cyvolor.talrano.shared.models.ui.list

/**
 * One message of a conversation between two users.
 */
data class Dialog(val id: Long, val text: String, val isMine: Boolean)
