/*
 * Adapts a loader that takes a page number and a limit to Paging. Keys only move forward, a
 * refresh always restarts at page 1, and failures become LoadResult.Error so retry can repeat
 * them. pages sets both load sizes to 20, so every call asks for the same limit.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Pages of a list the API numbers from 1; the list ends at the first page shorter than asked.
 */
class PageSource<T : Any>(private val loadPage: suspend (page: Int, limit: Int) -> List<T>) : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val items = loadPage(page, params.loadSize)
            // For example, with a limit of 20, 20 items give the next key page + 1, while 7 items
            // give null and the list stops.
            LoadResult.Page(items, null, if (items.size < params.loadSize) null else page + 1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/** Pages of 20 from loadPage. */
fun <T : Any> pages(loadPage: suspend (page: Int, limit: Int) -> List<T>): Flow<PagingData<T>> =
    Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { PageSource(loadPage) }.flow
