package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.network.client.Network

/**
 * Fetches one page of the club's characters, with the page size taken from the current load
 * request rather than a fixed constant.
 */
internal class CharactersPageLoader(
  private val model: ClubViewModel,
) {
    /**
     * @param page Page key which should be loaded.
   * @param loadParams Params regarding current load operation.
   * @return the characters of the club on the requested page.
     */
    suspend operator fun invoke(page: Int, loadParams: PagingSource.LoadParams<Int>): List<BasicInfo>  =
    Network.clubs.getCharacters(model.contentId, page, loadParams.loadSize)
}
