/*
 * Function object that returns a comment's id unchanged, as a Long.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.Comment

private object CommentIdGetter : (Comment) -> Long {
    override fun invoke(comment: Comment) = comment.id
}
