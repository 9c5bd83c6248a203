/*
 * Turns an item content-type function into an index-based one that reads items at that index.
 */
package org.cyvolor.talrano.shared.screens

private class UserRateContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
