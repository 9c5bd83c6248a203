package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.list_view_column
import talrano.composeapp.generated.resources.list_view_grid

/**
 * Layout of content lists in compact windows: one column of rows, or a grid of cards.
 */
enum class ListView(val title: StringResource) {
    /**
     * Each constant carries the string its option is labelled with.
     */
    COLUMN(Res.string.list_view_column),
    GRID(Res.string.list_view_grid)
}
