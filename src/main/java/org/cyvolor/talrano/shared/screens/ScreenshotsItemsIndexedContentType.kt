package org.cyvolor.talrano.shared.screens

class ScreenshotsItemsIndexedContentType(
    private val items: List<String>,
) : Function1<Int, Nothing?> {
    /**
     * Every item shares the null content type.
     */
    override fun invoke(index: Int): Nothing? {
        // The item is still read, so an invalid index fails here.
        items[index]
        return null
    }
}
