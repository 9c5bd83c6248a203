package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel

/**
 * Forwards the rate id unchanged to the view model's increment.
 */
private class UserRateIncrement(private val model: UserRateViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        model.increment(id)
    }
}
