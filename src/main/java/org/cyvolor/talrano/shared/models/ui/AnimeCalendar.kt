package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.Content

/**
 * The calendar page: airing and random titles, the schedule by day and the paged updates.
 */
data class AnimeCalendar(
    val updates: Flow<PagingData<Content>>,
    val trending: List<Content>,
    val random: List<Content>,
    val schedule: List<Schedule>
) {
    /**
     * One day of the schedule: the date is already formatted for display, with the titles airing
     * that day.
     */
    data class Schedule(val date: String, val animes: List<Content>)
}
