/*
 * One video of an anime; Anime keeps these both as a flat list and grouped by kind.
 */
package org.cyvolor.talrano.shared.models.ui

data class Video(val url: String, val imageUrl: String, val kind: String, val name: String)
