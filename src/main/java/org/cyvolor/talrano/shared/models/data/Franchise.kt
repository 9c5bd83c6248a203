package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.Serializable

/**
 * Every title of a franchise, as the REST API gives it.
 */
@Serializable
data class Franchise(val nodes: List<Node> = listOf(), val currentId: Long? = null) {
    /**
     * A missing date reads as 0 and a missing imageUrl as empty. year and kind may be null.
     */
    @Serializable
    data class Node(
        val id: Long,
        val date: Long = 0,
        val name: String,
        val imageUrl: String = "",
        val year: Int? = null,
        val kind: String? = null
    )
}
