/*
 * Maps a list index to its episode item's content type through the supplied function.
 */
package org.cyvolor.talrano.shared.screens

private class VideoPickerEpisodeContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
