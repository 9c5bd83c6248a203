package org.cyvolor.talrano.shared.models.ui

/**
 * One entry of a user's history.
 */
data class History(val id: Long, val text: String)
