/*
 * Adapts the WatchViewModel into an episode callback: each episode passed in is forwarded
 * unchanged to loadVideo.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.EpisodeModel
import org.cyvolor.talrano.shared.models.viewModels.WatchViewModel

private class WatchScreenLoadVideo(
    private val viewModel: WatchViewModel
) : (EpisodeModel) -> Unit {
    override fun invoke(episode: EpisodeModel) {
        viewModel.loadVideo(episode)
    }
}
