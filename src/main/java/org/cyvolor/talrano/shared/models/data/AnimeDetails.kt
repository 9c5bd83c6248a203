package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * The fields of the REST anime that the GraphQL queries do not give: the favourite flag and the
 * comment topic.
 */
@Serializable
data class AnimeDetails(val favoured: Boolean = false, val topicId: Long? = null)
