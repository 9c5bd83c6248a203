package org.cyvolor.talrano.shared.ui.templates

private object UppercaseString : (String) -> String {
    override fun invoke(p0: String): String {
        // uppercase() uses the invariant locale, so results do not vary by device locale.
        return p0.uppercase()
    }
}
