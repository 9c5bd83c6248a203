/*
 * Maps a list index to the key of its voice item.
 */
package org.cyvolor.talrano.shared.screens

private class VideoPickerVoiceKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
