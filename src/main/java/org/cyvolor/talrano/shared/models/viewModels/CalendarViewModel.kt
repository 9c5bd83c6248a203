/*
 * Loads the calendar page at construction and on each loadData call. Trending ongoing titles, a
 * random sample and the airing schedule are fetched together, and any failure among them turns the
 * whole page into Response.Error. The update list pages in lazily, only when it is collected.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.ui.AnimeCalendar
import org.cyvolor.talrano.shared.models.ui.mappers.toContent
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.ui.Formatter

/**
 * The calendar page: the airing and random titles, the week's schedule by day and the paged
 * updates.
 */
class CalendarViewModel : ViewModel() {
    private val _response = MutableStateFlow<Response<AnimeCalendar, Throwable>>(Response.Loading)
    val response: StateFlow<Response<AnimeCalendar, Throwable>> = _response.asStateFlow()

    init {
        loadData()
    }

    fun loadData() {
        _response.value = Response.Loading
        viewModelScope.launch {
            _response.value = try {
                coroutineScope {
                    // Fetches twelve titles for each list; a null status, as in the random
                    // request, leaves that parameter out of the query.
                    val trending = async { Network.getAnimes("popularity", "ongoing", 12) }
                    val random = async { Network.getAnimes("random", null, 12) }
                    val schedule = async {
                        // Entries are keyed by the first ten characters of nextEpisodeAt, and
                        // toSortedMap orders those keys as strings. The days therefore run in
                        // calendar order when the keys are year-month-day dates.
                        Network.getCalendar().groupBy { it.nextEpisodeAt.take(10) }.toSortedMap().map { (date, entries) ->
                            AnimeCalendar.Schedule(Formatter.convertDate(date, false), entries.map { it.anime.toContent() })
                        }
                    }
                    // Updates without a linked title are dropped. cachedIn keeps the loaded pages
                    // in viewModelScope when the flow is collected again.
                    val updates = pages { page, limit ->
                        Network.getUpdates(page, limit).mapNotNull { it.linked?.toContent() }
                    }.cachedIn(viewModelScope)
                    Response.Success(
                        AnimeCalendar(updates, trending.await().map { it.toContent() }, random.await().map { it.toContent() }, schedule.await())
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Response.Error(e)
            }
        }
    }
}
