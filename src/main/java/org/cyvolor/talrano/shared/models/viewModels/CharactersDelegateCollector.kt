package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent

/**
 * A collector to apply the mapping.
 */
class CharactersDelegateCollector<T>(
  private val collector: FlowCollector<PagingData<BasicContent>>,
) : FlowCollector<T> {
    /**
     * @param [value] The current value which was sent by the original flow.
     */
    suspend override fun emit(
      value: T,
    ): Unit {
        // Unchecked cast that relies on the flow only ever sending pages of BasicInfo; any other
        // page type fails here with a ClassCastException.
        val pagingData: PagingData<BasicInfo> = value as PagingData<BasicInfo>
        // Maps the page to list content before emitting, so the downstream collector only ever
        // sees BasicContent pages.
        collector.emit(pagingData.toContent())
    }
}
