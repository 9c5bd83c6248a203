/*
 * Age ratings, each with a label resource that the info section can resolve for its rating line;
 * NONE is declared first, so its ordinal is 0.
 */
package org.cyvolor.talrano.shared.utils.enums

import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.rating_g
import talrano.composeapp.generated.resources.rating_none
import talrano.composeapp.generated.resources.rating_pg
import talrano.composeapp.generated.resources.rating_pg_13
import talrano.composeapp.generated.resources.rating_r
import talrano.composeapp.generated.resources.rating_r_plus
import talrano.composeapp.generated.resources.rating_rx

enum class Rating(val title: StringResource) {
    NONE(Res.string.rating_none),
    G(Res.string.rating_g),
    PG(Res.string.rating_pg),
    PG_13(Res.string.rating_pg_13),
    R(Res.string.rating_r),
    R_PLUS(Res.string.rating_r_plus),
    RX(Res.string.rating_rx)
}
