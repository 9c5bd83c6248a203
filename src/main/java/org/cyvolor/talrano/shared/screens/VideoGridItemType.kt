/*
 * Turns a per-video content-type function into an index-based one by looking each index up in
 * items.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Video

private class VideoGridItemType(
    private val contentType: (Video) -> Any?,
    private val items: List<Video>
) : (Int) -> Any? {
    override fun invoke(
        index: Int
    ): Any? = contentType(items[index])
}
