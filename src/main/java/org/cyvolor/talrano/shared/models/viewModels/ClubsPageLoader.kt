/*
 * Fetches one page of clubs for the view model's contentId, using the Paging load size as the
 * request limit, so the page size follows the paging configuration.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.network.client.Network

private suspend fun ClubViewModel.loadClubsPage(
    nextPageNumber: Int, loadParams: PagingSource.LoadParams<Int>
): List<ClubBasic> {
    return Network.clubs.getClubClubs(
        id = contentId, page = nextPageNumber, limit = loadParams.loadSize
    )
}
