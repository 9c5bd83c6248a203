/*
 * Stores the comments and back-arrow icons as top-level composable lambdas, so callers reuse one
 * instance of each; both draw their drawable resource through VectorIcon with no extra arguments.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.runtime.Composable
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_arrow_back
import talrano.composeapp.generated.resources.vector_comments

internal val commentsIconContent: @Composable () -> Unit =
    @Composable {
        VectorIcon(Res.drawable.vector_comments)
    }

internal val arrowBackIconContent: @Composable () -> Unit =
    @Composable {
        VectorIcon(Res.drawable.vector_arrow_back)
    }
