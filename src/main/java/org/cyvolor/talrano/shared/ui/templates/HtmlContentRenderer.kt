/*
 * Adapts a content item to a BoxWithConstraints body: invoke passes the scope's maxWidth and an
 * index-only image click to RenderContent.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import org.cyvolor.talrano.shared.utils.ui.CommentContent

// Renders one content item within the width available to its BoxWithConstraints.
private class HtmlContentRenderer(
    private val item: CommentContent,
    private val images: List<CommentContent.ImageContent>,
    private val onImageClick:
        (images: List<CommentContent.ImageContent>, initialIndex: Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        boxWithConstraints: BoxWithConstraintsScope,
    ) {
        RenderContent(
            content = item,
            maxWidth = boxWithConstraints.maxWidth,
            onImageClick = remember(
                images,
                onImageClick,
            ) {
                { onImageClick(images, it) }
            },
        )
    }
}
