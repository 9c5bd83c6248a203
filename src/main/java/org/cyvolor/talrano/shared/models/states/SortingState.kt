package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.utils.enums.OrderRates

/**
 * Order of the user's rates list.
 */
data class SortingState(val order: OrderRates = OrderRates.UPDATED, val isAscending: Boolean = false)
