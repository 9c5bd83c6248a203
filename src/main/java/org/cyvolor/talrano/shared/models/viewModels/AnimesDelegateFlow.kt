package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

/**
 * Maps each page of anime from the original flow to list content.
 */
class AnimesDelegateFlow(
    private val source: Flow<PagingData<AnimeBasic>>,
) : Flow<PagingData<BasicContent>> {
    /**
     * @param [collector] receives the mapped pages of the original flow.
      */
    suspend override fun collect(collector: FlowCollector<PagingData<BasicContent>>) {
        // Wraps the downstream collector so each upstream page is mapped as it arrives; nothing is
        // buffered, and upstream errors reach the caller unchanged.
        source.collect(AnimesDelegateCollector<PagingData<AnimeBasic>>(collector))
    }
}
