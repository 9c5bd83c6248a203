package org.cyvolor.talrano.shared.events

import org.cyvolor.talrano.shared.models.states.BaseDialogState

/**
 * What the user does on a title's page.
 */
sealed interface ContentDetailEvent {
    /** Opens the given dialog, or closes the open one with null. */
    data class ToggleDialog(val dialog: BaseDialogState?) : ContentDetailEvent

    /** Opens the title's page on the site. */
    data object OpenLink : ContentDetailEvent

    /**
     * The comment text and off-topic flag are sent as given.
     */
    data class CreateComment(val comment: String, val isOffTopic: Boolean) : ContentDetailEvent
    data class UpdateComment(val id: Long, val comment: String, val isOffTopic: Boolean) : ContentDetailEvent
    data class DeleteComment(val id: Long) : ContentDetailEvent

    /**
     * These events hold for anime and manga pages alike. Anime events are for anime only.
     */
    sealed interface Media : ContentDetailEvent {
        /** The user's rate was created, changed or deleted. */
        data object ChangeRate : Media

        sealed interface Anime : Media {
            data object ToggleFavourite : Anime
        }
    }
}
