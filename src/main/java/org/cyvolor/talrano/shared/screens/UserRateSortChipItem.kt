/*
 * Draws one sort chip for the OrderRates at the given index. It takes the chip's current sorting
 * and linked type from the two State holders, and on selection passes that order to the view
 * model's onSortChanged.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import org.cyvolor.talrano.shared.models.states.SortingState
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderRates

private class UserRateSortChipItem(
    private val items: List<OrderRates>,
    private val model: UserRateViewModel,
    private val orderState: State<SortingState>,
    private val typeState: State<LinkedType>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val rates = items[index]
        // Reading both State values here makes the chip recompose whenever either one changes.
        SortChip(
            rates = rates,
            sort = orderState.value,
            type = typeState.value,
            onSelect = { model.onSortChanged(rates) }
        )
    }
}
