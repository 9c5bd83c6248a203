package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.network.client.Network

/**
 * Fetches one page of the club's anime, with the page size taken from the current load request
 * rather than a fixed constant.
 */
internal class AnimesPageLoader(
  private val model: ClubViewModel,
) {
    /**
     * @param page Page key which should be loaded.
   * @param loadParams Params regarding current load operation.
   * @return the anime of the club on the requested page.
     */
    suspend operator fun invoke(page: Int, loadParams: PagingSource.LoadParams<Int>): List<AnimeBasic>  =
    Network.clubs.getAnime(model.contentId, page, loadParams.loadSize)
}
