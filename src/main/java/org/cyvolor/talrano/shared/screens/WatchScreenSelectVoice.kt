/*
 * Forwards a voice index, not a VideoVoice, straight to the view model's selectVoice.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.viewModels.WatchViewModel

private class WatchScreenSelectVoice(
    private val viewModel: WatchViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.selectVoice(index)
    }
}
