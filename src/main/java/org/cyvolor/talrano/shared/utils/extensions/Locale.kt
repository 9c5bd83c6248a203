/*
 * Names a locale in its own language, e.g. German as "Deutsch".
 */
package org.cyvolor.talrano.shared.utils.extensions

import java.util.Locale

fun Locale.getLocalizedName(): String {
    return this.getDisplayName(this).replaceFirstChar { it.uppercase() }
}
