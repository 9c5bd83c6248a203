/*
 * Key function that returns null for any item, so it supplies no key.
 */
package org.cyvolor.talrano.shared.screens

object AnimeViewItemsDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
