/*
 * Adapts a collector of BasicContent pages so it can receive MangaBasic pages, converting each
 * PagingData through toContent before passing it on.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent

class MangaContentCollector(
    val collector: FlowCollector<PagingData<BasicContent>>
): FlowCollector<PagingData<MangaBasic>> {
    override suspend fun emit(value: PagingData<MangaBasic>) {
        // Each page is converted and forwarded in arrival order, and this emit suspends for as
        // long as the downstream collector does.
        collector.emit(value.toContent())
    }
}
