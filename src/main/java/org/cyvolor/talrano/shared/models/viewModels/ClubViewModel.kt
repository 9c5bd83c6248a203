package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * A club's pages; the club's id comes with the navigation to it.
 */
class ClubViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Construction throws when the navigation brought no id.
     */
    val contentId: Long = checkNotNull(savedStateHandle["id"])
}
