package org.cyvolor.talrano.shared.models.ui.list

/**
 * A plain entry of a list: an id, a line of text and an image.
 */
data class BasicContent(val id: String, val text: String, val image: String)
