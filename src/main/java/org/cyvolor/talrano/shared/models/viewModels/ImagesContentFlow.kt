/*
 * Presents an untyped source as a flow of BasicContent pages: every collect wraps the caller's
 * collector in ImagesContentCollector, which converts each image page.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

private class ImagesContentFlow(private val source: Flow<Any?>) :
    Flow<PagingData<BasicContent>> {
    override suspend fun collect(collector: FlowCollector<PagingData<BasicContent>>) {
        source.collect(ImagesContentCollector(collector))
    }
}
