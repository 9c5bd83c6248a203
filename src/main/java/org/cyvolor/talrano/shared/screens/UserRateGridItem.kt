/*
 * Draws one lazy-grid cell by taking the rate at the given index and showing it with UserRateCard
 * inside a Material Card. The list, the display settings and the callbacks are fixed when the
 * object is built and passed unchanged to each card. The grid scope argument is not used.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

private class UserRateGridItem(
    private val items: List<UserRate>,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the lookup throws before anything is drawn.
        val rate = items[index]
        // The card has the theme's medium shape, 2 dp of default elevation and the low
        // surface-container color.
        Card(
            shape = MaterialTheme.shapes.medium,
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            ),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainerLow
            )
        ) {
            UserRateCard(
                item = rate,
                type = type,
                editable = editable,
                rateState = rateState,
                getRate = getRate,
                increment = increment,
                onNavigate = onNavigate
            )
        }
    }
}
