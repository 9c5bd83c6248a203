package org.cyvolor.talrano.shared.utils.ui

import org.cyvolor.talrano.shared.utils.fromHtml

object HtmlParser {
    /**
     * Only double-quoted src attributes match, so an image written any other way stays inside the
     * text.
     */
    private val IMAGE = Regex("""<img[^>]*?src="([^"]+)"[^>]*>""")

    /** Splits an HTML body into its text and its images, in order; blank text is left out. */
    fun parseComment(html: String): List<CommentContent> {
        val content = mutableListOf<CommentContent>()
        var start = 0
        fun text(end: Int) {
            val part = html.substring(start, end)
            if (part.isNotBlank()) content += CommentContent.TextContent(part.fromHtml())
        }
        IMAGE.findAll(html).forEachIndexed { index, image ->
            text(image.range.first)
            content += CommentContent.ImageContent(image.groupValues[1], index)
            // Text resumes after the tag: "a<img src=\"x\">b" gives text a, image x at index 0,
            // then text b.
            start = image.range.last + 1
        }
        text(html.length)
        return content
    }
}
