package org.cyvolor.talrano.shared.screens

// Default item key: none
private object UserRateDefaultKey : (Any?) -> Any? {
    /**
     * Returning null for every item leaves key choice to the lazy layout.
     */
    override fun invoke(item: Any?): Any? = null
}
