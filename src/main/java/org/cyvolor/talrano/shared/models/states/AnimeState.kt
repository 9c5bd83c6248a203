package org.cyvolor.talrano.shared.models.states

/**
 * State of the anime page apart from its data: the open dialog, a comment being sent, and the
 * screenshot the image viewer shows.
 */
data class AnimeState(
    val dialogState: BaseDialogState? = null,
    val isSendingComment: Boolean = false,
    val screenshot: Int = 0
)

/**
 * Each flag is true only for its own dialog, and one dialog is open at a time, so at most one
 * shows.
 */
val AnimeState.showCharacters get() = dialogState is BaseDialogState.Media.Characters
val AnimeState.showAuthors get() = dialogState is BaseDialogState.Media.Authors
val AnimeState.showScreenshots get() = dialogState is BaseDialogState.Anime.Screenshots
val AnimeState.showFandubbers get() = dialogState is BaseDialogState.Anime.Fandubbers
/**
 * One sheet serves both lists: fandubbers or fansubbers.
 */
val AnimeState.showSheetContent get() = showFandubbers || dialogState is BaseDialogState.Anime.Fansubbers
