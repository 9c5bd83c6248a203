/*
 * A profile decoded from JSON. stats is required and must hold both the anime and the manga status
 * lists, each entry a name with a size, or decoding fails. The other fields have defaults, with
 * showComments true and inFriends null.
 */
package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * A user's profile as the REST API gives it.
 */
@Serializable
data class User(
    val id: Long,
    val nickname: String,
    val sex: String = "",
    val image: Image = Image(),
    val aboutHtml: String = "",
    val banned: Boolean = false,
    val lastOnline: String? = null,
    val commonInfo: List<String> = listOf(),
    val inFriends: Boolean? = null,
    val showComments: Boolean = true,
    val stats: Stats
) {
    @Serializable
    data class Stats(val statuses: Statuses)

    @Serializable
    data class Statuses(val anime: List<StatusCount>, val manga: List<StatusCount>)

    @Serializable
    data class StatusCount(val name: String, val size: Int)
}
