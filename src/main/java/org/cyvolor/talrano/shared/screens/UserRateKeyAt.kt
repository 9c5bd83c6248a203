/*
 * Turns an item key function into an index-based one over items.
 */
package org.cyvolor.talrano.shared.screens

private class UserRateKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
