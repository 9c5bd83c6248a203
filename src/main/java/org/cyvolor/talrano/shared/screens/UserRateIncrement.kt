package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel

/**
 * Forwards the amount unchanged to the view model's increment.
 */
private class UserRateIncrement(private val model: UserRateViewModel) : (Long) -> Unit {
    override fun invoke(amount: Long) {
        model.increment(amount)
    }
}
