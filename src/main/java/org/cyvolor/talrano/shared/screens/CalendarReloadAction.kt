/*
 * Wraps the held view model's loadData call as a no-argument function object.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.CalendarViewModel

private class CalendarReloadAction(
    private val viewModel: CalendarViewModel
) : () -> Unit {
    override fun invoke() = viewModel.loadData()
}
