/*
 * Turns a content-type function over strings into one over indices by looking up items[index]
 * first.
 */
package org.cyvolor.talrano.shared.screens

class AnimeViewItemsContentType(
    private val contentType: Function1<String, Any?>,
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
