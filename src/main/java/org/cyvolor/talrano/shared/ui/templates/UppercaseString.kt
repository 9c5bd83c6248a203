/*
 * Returns the text in upper case using Kotlin's locale-independent uppercase().
 */
package org.cyvolor.talrano.shared.ui.templates

private object UppercaseString : (String) -> String {
    override fun invoke(text: String): String {
        return text.uppercase()
    }
}
