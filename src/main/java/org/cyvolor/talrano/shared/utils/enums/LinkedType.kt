package org.cyvolor.talrano.shared.utils.enums

/**
 * What a rate, a status or a statistic belongs to.
 */
enum class LinkedType {
    /**
     * Content.open only navigates for ANIME.
     */
    ANIME,
    MANGA
}
