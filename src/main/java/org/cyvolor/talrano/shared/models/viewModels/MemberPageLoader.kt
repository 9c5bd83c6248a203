/*
 * Loads one page of a club's members for the club given by the view model's contentId. It is a
 * suspend function that takes the page number and the paging parameters.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.network.client.Network

private class MemberPageLoader(
    val viewModel: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<UserBasic> {
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<UserBasic> {
        // contentId is read on each call, and the limit follows params.loadSize, so each request
        // matches the size of its own load.
        return Network.clubs.getMembers(
            viewModel.contentId,
            page = page,
            limit = params.loadSize
        )
    }
}
