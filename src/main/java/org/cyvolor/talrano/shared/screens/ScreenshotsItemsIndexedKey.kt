/*
 * Key adapter over indices that passes both the index and items[index] to key.
 */
package org.cyvolor.talrano.shared.screens

class ScreenshotsItemsIndexedKey(
    private val key: Function2<Int, String, Any>,
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
