/*
 * Adapts the view model into a (UserRate) -> Unit callback that hands each rate to getRate.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel

private class UserRateGetRate(private val model: UserRateViewModel) : (UserRate) -> Unit {
    override fun invoke(rate: UserRate) {
        model.getRate(rate)
    }
}
