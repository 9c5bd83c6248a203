/*
 * Key adapter for video lists: it applies the per-video key function to items[index] and returns
 * the resulting string.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Video

class VideoItemsKey(
    private val key: Function1<Video, String>,
    private val items: List<Video>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
