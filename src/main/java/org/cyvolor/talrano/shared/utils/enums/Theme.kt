/*
 * Lists the three theme choices in the order that entries returns them, each with the string that
 * labels it.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.theme_dark
import talrano.composeapp.generated.resources.theme_light
import talrano.composeapp.generated.resources.theme_system

enum class Theme(val title: StringResource) {
    SYSTEM(Res.string.theme_system),
    LIGHT(Res.string.theme_light),
    DARK(Res.string.theme_dark)
}
