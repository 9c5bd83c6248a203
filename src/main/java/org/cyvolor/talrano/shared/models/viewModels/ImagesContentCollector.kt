/*
 * Wraps a downstream collector and maps every ClubImages item in each incoming page to
 * BasicContent with clubImageToContent.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal class ImagesContentCollector<T>(
    private val collector: FlowCollector<PagingData<BasicContent>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // PagingData.map applies the suspending conversion lazily, as items are loaded.
        collector.emit((value as PagingData<ClubImages>).map(ClubImages::clubImageToContent))
    }
}
