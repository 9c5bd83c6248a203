/*
 * Case-insensitive matching of strings against enum constant names, plus a display formatter.
 */
package org.cyvolor.talrano.shared.utils.extensions

import kotlin.enums.enumEntries

inline fun <reified E : Enum<E>> Enum.Companion.safeValueOf(
    value: String
): E? {
    return enumEntries<E>().firstOrNull { it.name.equals(value, true) }
}

fun Enum<*>.safeEquals(value: String): Boolean {
    return this.name.equals(value, true)
}

/**
 * DARK_MODE becomes "Dark_mode", keeping underscores.
 */
fun <E: Enum<E>> E.toValue() = name.lowercase().replaceFirstChar { it.uppercaseChar() }
