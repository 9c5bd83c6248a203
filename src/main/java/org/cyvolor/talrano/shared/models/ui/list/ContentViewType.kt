package org.cyvolor.talrano.shared.models.ui.list

/**
 * How a content list lays out its items: ADAPTIVE_ITEM follows the window size and the list-view
 * setting.
 */
enum class ContentViewType {
    /**
     * The only entry, so a when over this type has a single branch.
     */
    ADAPTIVE_ITEM
}
