package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * A piece of a comment's body: styled text, or an image (numbered among the body's images).
 */
sealed class CommentContent {
    data class TextContent(val text: AnnotatedString) : CommentContent()
    /**
     * index counts images only, from 0 in body order, so text pieces never shift it.
     */
    data class ImageContent(val url: String, val index: Int) : CommentContent()
}
