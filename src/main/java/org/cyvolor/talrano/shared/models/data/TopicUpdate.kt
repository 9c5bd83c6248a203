package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * A news topic about a title's update (a new episode, a release), with the title it links.
 */
@Serializable
data class TopicUpdate(val id: Long, val linked: AnimeBasic? = null, val event: String? = null, val episode: Int? = null)
