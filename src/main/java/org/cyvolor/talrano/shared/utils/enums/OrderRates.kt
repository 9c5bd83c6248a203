package org.cyvolor.talrano.shared.utils.enums

/**
 * Orders of the user's rates list; the chips show the constant names.
 */
enum class OrderRates {
    /**
     * Renaming a constant changes its chip's text, since the chips show the names.
     */
    TITLE,
    SCORE,
    EPISODES,
    UPDATED
}
