/*
 * Maps each OrderRates value to its enum constant name.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.enums.OrderRates

private object OrderRatesName : (OrderRates) -> String {
    override fun invoke(rates: OrderRates) = rates.name
}
