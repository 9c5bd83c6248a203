/*
 * Two top-level pages, each with a label resource; declaration order gives NEWS ordinal 0 and
 * CALENDAR ordinal 1.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_calendar
import talrano.composeapp.generated.resources.text_news

/**
 * Top-level pages the app can open on.
 */
enum class Menu(val title: StringResource) {
    NEWS(Res.string.text_news),
    CALENDAR(Res.string.text_calendar)
}
