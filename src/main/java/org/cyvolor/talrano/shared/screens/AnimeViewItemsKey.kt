/*
 * Turns a key function over strings into one over indices by applying it to items[index].
 */
package org.cyvolor.talrano.shared.screens

class AnimeViewItemsKey(
    private val key: Function1<String, String>,
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
