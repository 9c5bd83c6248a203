/*
 * Draws one row of a lazy list by showing the rate at the given index with UserRateCard. A
 * horizontal divider follows unless that rate equals the last entry of a second list, rates. All
 * settings and callbacks are fixed when the object is built and passed to each card unchanged.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

/**
 * The drawn entry comes from items, while the divider check compares against rates.
 */
private class UserRateListItem(
    private val items: List<UserRate>,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit,
    private val rates: List<UserRate>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val rate = items[index]
        UserRateCard(
            item = rate,
            type = type,
            editable = editable,
            rateState = rateState,
            getRate = getRate,
            increment = increment,
            onNavigate = onNavigate
        )
        // No divider after the last entry
        if (rate != rates.lastOrNull()) {
            // The check is by equality, so an earlier entry equal to the last rate also gets no
            // divider. With an empty rates list, every row gets one. The divider is inset 12 dp on
            // each side.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
    }
}
