/*
 * Presents a flow of UserBasic pages as a flow of BasicContent pages. The wrapped flow is
 * collected again for every new collector.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

class MemberContentFlow(
    val flow: Flow<PagingData<UserBasic>>
) : Flow<PagingData<BasicContent>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<BasicContent>>
    ) {
        // Collection runs in the caller's coroutine, and MemberContentCollector maps every page on
        // its way through.
        flow.collect(MemberContentCollector(collector))
    }

}
