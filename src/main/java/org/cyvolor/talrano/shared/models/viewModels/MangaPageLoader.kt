/*
 * Loads one page of a club's manga for the club given by the view model's contentId. It is a
 * suspend function that takes the page number and the paging parameters.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.network.client.Network

private class MangaPageLoader(
    val viewModel: ClubViewModel
): suspend (Int, PagingSource.LoadParams<Int>) -> List<MangaBasic> {
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<MangaBasic> {
        // contentId is read on each call, and the limit comes from params.loadSize, so every
        // request asks for exactly the amount that this load wants.
        return Network.clubs.getManga(
            viewModel.contentId,
            page = page,
            limit = params.loadSize
        )
    }
}
