/*
 * Declares each navigation destination as a serializable object or data class, so
 * kotlinx.serialization can encode the route together with its arguments.
 */
package org.cyvolor.talrano.shared.utils.navigation

import kotlinx.serialization.Serializable

/**
 * Destinations of the app's navigation.
 */
@Serializable
sealed interface Screen {
    @Serializable
    data object Calendar : Screen

    @Serializable
    data object Settings : Screen

    @Serializable
    data class Anime(val id: String) : Screen

    /**
     * isAiring defaults to false, so Catalog() needs no argument.
     */
    @Serializable
    data class Catalog(val isAiring: Boolean = false) : Screen

    @Serializable
    data class Watch(val id: String) : Screen

    @Serializable
    data class Character(val id: String) : Screen

    /**
     * Person alone takes a Long id; the other screens that carry an id take a String.
     */
    @Serializable
    data class Person(val id: Long) : Screen
}
