package org.cyvolor.talrano.shared.models.states

/**
 * The dialog or sheet open over a title's page.
 */
sealed interface BaseDialogState {
    /**
     * A page holds a single value of this type, so only one dialog or sheet is open at a time.
     */
    data object Comments : BaseDialogState
    data object Poster : BaseDialogState
    data object Sheet : BaseDialogState

    /**
     * Image is a Media, so it can open from and return to any dialog through parentDialog.
     */
    sealed interface Media : BaseDialogState {
        data object Links : Media
        data object Rate : Media
        data object Related : Media
        data object Characters : Media
        data object Authors : Media
        data object Similar : Media
        data object Stats : Media

        /** The image viewer at a screenshot; closing it opens parentDialog. */
        data class Image(val index: Int, val parentDialog: BaseDialogState? = null) : Media
    }

    sealed interface Anime : BaseDialogState {
        data object Screenshots : Anime
        data object Video : Anime
        data object Fandubbers : Anime
        data object Fansubbers : Anime
    }
}
