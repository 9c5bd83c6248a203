/*
 * Fetches one page of club images for the view model's contentId, using the Paging load size as
 * the request limit, so the page size follows the paging configuration.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.network.client.Network

private suspend fun ClubViewModel.loadImagesPage(
    nextPageNumber: Int, loadParams: PagingSource.LoadParams<Int>
): List<ClubImages> {
    return Network.clubs.getImages(
        id = contentId, page = nextPageNumber, limit = loadParams.loadSize
    )
}
