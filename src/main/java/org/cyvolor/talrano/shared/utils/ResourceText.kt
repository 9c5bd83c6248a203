package org.cyvolor.talrano.shared.utils

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

/**
 * Text that is either fixed, a string resource, or several of them joined, resolved when shown.
 */
sealed class ResourceText {
    data class StaticString(val value: String) : ResourceText()
    data class StringResource(val resource: org.jetbrains.compose.resources.StringResource) : ResourceText()
    /**
     * Parts are joined with no separator, so any spaces must be parts of their own.
     */
    data class MultiString(val list: List<ResourceText>) : ResourceText()

    /**
     * Composable because resources resolve through stringResource in the current composition.
     */
    @Composable
    fun asString(): String = when (this) {
        is StaticString -> value
        is StringResource -> stringResource(resource)
        is MultiString -> list.map { it.asString() }.joinToString("")
    }
}
