/*
 * Presents a flow of MangaBasic pages as a flow of BasicContent pages. The wrapped flow is
 * collected again for every new collector, so each collector gets its own pass.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

class MangaContentFlow(
    val flow: Flow<PagingData<MangaBasic>>
) : Flow<PagingData<BasicContent>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<BasicContent>>
    ) {
        // Collection runs in the caller's coroutine, and MangaContentCollector converts every page
        // on its way through.
        flow.collect(MangaContentCollector(collector))
    }

}
