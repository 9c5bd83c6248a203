/*
 * Wraps a downstream collector and converts each incoming page of ClubBasic items into
 * BasicContent before forwarding it.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent

internal class ClubsContentCollector<T>(private val collector: FlowCollector<PagingData<BasicContent>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is forwarded one for one, so ordering and suspension follow the downstream
        // collector.
        collector.emit(
            (value as PagingData<ClubBasic>).toContent()
        )
    }
}
