package org.cyvolor.talrano.shared.utils.enums

/**
 * Groups of a user's favourites.
 */
enum class FavouriteItem {
    /**
     * Reordering the constants changes their ordinals and the order of entries.
     */
    ANIME,
    MANGA,
    CHARACTERS,
    PEOPLE
}
