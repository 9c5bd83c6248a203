/*
 * An episode to play; WatchViewModel.loadVideo hands its link to the player.
 */
package org.cyvolor.talrano.shared.models.ui

data class EpisodeModel(val number: Int, val link: String, val screenshot: String?)
