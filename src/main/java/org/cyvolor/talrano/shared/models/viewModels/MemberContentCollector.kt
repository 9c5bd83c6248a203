/*
 * Adapts a collector of BasicContent pages so it can receive UserBasic pages, mapping each user
 * through MemberContentMapper before the page is forwarded.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

class MemberContentCollector(
    val collector: FlowCollector<PagingData<BasicContent>>
): FlowCollector<PagingData<UserBasic>> {
    override suspend fun emit(value: PagingData<UserBasic>) {
        // PagingData.map applies the mapper to items as the page is consumed downstream, not
        // eagerly inside this emit.
        collector.emit(value.map(MemberContentMapper::invoke))
    }
}
