/*
 * Shows an anime calendar loaded by CalendarViewModel as two pager tabs, one with featured rows
 * and one with a dated schedule, plus a dialog listing all paged updates. CalendarScreen collects
 * the view model's response and shows an error, loading or success view; on success the
 * AnimeCalendar goes to CalendarView, which lays out AnimeSection rows that fetch items by index
 * through a getItem lambda and draw each one as an OngoingCard. The showAnimeUpdates flag is
 * shared state: the updates row's chevron sets it, the dialog's dismiss clears it, and each change
 * is passed to the bar visibility holder. Both the refresh action and the error retry call
 * loadData.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.ui.AnimeCalendar
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.list.ContentViewType
import org.cyvolor.talrano.shared.models.ui.list.asSource
import org.cyvolor.talrano.shared.models.viewModels.CalendarViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.ContentList
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.MediaGridItem
import org.cyvolor.talrano.shared.ui.templates.MediaGridItemDefaults
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_airing
import talrano.composeapp.generated.resources.text_calendar
import talrano.composeapp.generated.resources.text_featured
import talrano.composeapp.generated.resources.text_random
import talrano.composeapp.generated.resources.text_schedule
import talrano.composeapp.generated.resources.text_updates
import talrano.composeapp.generated.resources.text_updates_anime

@Composable
fun CalendarScreen(onNavigate: (Screen) -> Unit) {
    val isVisible = LocalBarVisibility.current
    val isCompact = rememberWindowSize().isCompact
    // The initializer lambda only runs when no CalendarViewModel is already stored for the current
    // owner, so recomposition and returning to the screen reuse the same instance and response.
    val viewModel = viewModel<CalendarViewModel> { CalendarViewModel() }
    val calendarState = viewModel.response.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    // The order here sets the page indexes: 0 is featured and 1 is schedule, matching the
    // when(page) branches in CalendarView.
    val tabs = arrayOf(
        stringResource(Res.string.text_featured),
        stringResource(Res.string.text_schedule)
    )
    // The page count is read through a lambda from tabs.size, giving two pages.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // rememberSaveable keeps the dialog open or closed across activity recreation, not only across
    // recompositions.
    var showAnimeUpdates by rememberSaveable { mutableStateOf(false) }

    // Restarts on every flag change, and also runs once on first composition with false, so the
    // bar state is set even if the dialog never opens.
    LaunchedEffect(showAnimeUpdates) { isVisible.toggle(showAnimeUpdates) }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(stringResource(Res.string.text_calendar)) },
                actions = {
                    IconButton(onClick = viewModel::loadData) {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                }
            )
            // The indicator follows currentPage, while each Tab's selected flag uses targetPage,
            // so the highlighted label switches as soon as a tap starts the scroll animation.
            PrimaryTabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.targetPage == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(title) }
                    )
                }
            }
            // Any Response subtype other than Error, Loading and Success falls to else and leaves
            // the area under the tabs empty.
            when (val state = calendarState.value) {
                is Response.Error -> ErrorScreen(viewModel::loadData)
                is Response.Loading -> LoadingScreen()
                is Response.Success -> CalendarView(
                    state.data,
                    pagerState,
                    isCompact,
                    { showAnimeUpdates = true },
                    onNavigate
                )

                else -> null
            }
        }
    }

    (calendarState.value as? Response.Success)?.data?.let { calendar ->
        val updates = calendar.updates.collectAsLazyPagingItems()
        // These states are remembered outside the dialog content, so while the response stays
        // Success the list and grid scroll positions survive closing and reopening the dialog.
        val lazyListState = rememberLazyListState()
        val lazyGridState = rememberLazyGridState()

        // Composed after the Box and given zIndex 10f so the dialog layers over the calendar; its
        // visibility is driven only by showAnimeUpdates.
        AnimatedDialogScreen(
            state = showAnimeUpdates,
            title = stringResource(Res.string.text_updates),
            onDismissRequest = { showAnimeUpdates = false },
            modifier = Modifier.zIndex(10f)
        ) {
            // Items are keyed by Content::id; the second navigation argument is ignored and every
            // tap opens Screen.Anime with the item's id.
            ContentList(
                source = updates.asSource(Content::id),
                viewType = ContentViewType.ADAPTIVE_ITEM,
                contentPadding = it,
                lazyListState = lazyListState,
                lazyGridState = lazyGridState,
                isCompact = isCompact,
                onNavigate = { id, _ -> onNavigate(Screen.Anime(id)) }
            )
        }
    }
}

/**
 * Renders the two pager pages from one AnimeCalendar: page 0 holds three fixed sections built from
 * trending, random and paged updates, and page 1 holds one section per schedule entry in list
 * order.
 */
@Composable
private fun CalendarView(
    calendar: AnimeCalendar,
    pagerState: PagerState,
    isCompact: Boolean,
    onShow: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // This collection feeds only the third featured section, both for its item count and for its
    // refresh load state.
    val updates = calendar.updates.collectAsLazyPagingItems()

    HorizontalPager(state = pagerState) { page ->
        when (page) {
            0 -> LazyColumn(
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    // The chevron on the airing row opens the catalog filtered to airing titles
                    // instead of the dialog.
                    AnimeSection(
                        label = stringResource(Res.string.text_airing),
                        itemCount = calendar.trending.size,
                        isCompact = isCompact,
                        getItem = calendar.trending::get,
                        onIconClick = { onNavigate(Screen.Catalog(isAiring = true)) },
                        onNavigate = onNavigate
                    )
                }
                item {
                    // No onIconClick is passed, so this header shows the 48.dp spacer in place of
                    // a chevron.
                    AnimeSection(
                        label = stringResource(Res.string.text_random),
                        itemCount = calendar.random.size,
                        isCompact = isCompact,
                        getItem = calendar.random::get,
                        onNavigate = onNavigate
                    )
                }
                item {
                    // Shows at most 12 loaded updates, for example 40 loaded gives 12 cards and 5
                    // loaded gives 5; the chevron calls onShow to open the full list in the
                    // dialog. While the refresh is loading, a loading view replaces the row.
                    // Reading through updates::get, rather than peek, lets the paging library see
                    // which indexes are accessed and load further pages.
                    AnimeSection(
                        label = stringResource(Res.string.text_updates_anime),
                        itemCount = minOf(updates.itemCount, 12),
                        isCompact = isCompact,
                        getItem = updates::get,
                        showScore = false,
                        onIconClick = onShow,
                        isLoading = updates.loadState.refresh is LoadState.Loading,
                        onNavigate = onNavigate
                    )
                }
            }

            1 -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // One list item per schedule entry, each titled with the entry's date string as
                // given.
                calendar.schedule.forEach { schedule ->
                    item {
                        AnimeSection(
                            label = schedule.date,
                            itemCount = schedule.animes.size,
                            isCompact = isCompact,
                            getItem = schedule.animes::get,
                            onNavigate = onNavigate
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a titled row of cards: the header holds the label and either a chevron button or a spacer
 * of equal size; the body is a loading view, a horizontally scrolling row on compact windows, or a
 * wrapping grid otherwise. Indexes run from 0 to itemCount - 1, and any index for which getItem
 * returns null is skipped without a placeholder.
 */
@Composable
private fun AnimeSection(
    label: String,
    itemCount: Int,
    isCompact: Boolean,
    getItem: (Int) -> Content?,
    onNavigate: (Screen) -> Unit,
    isLoading: Boolean = false,
    showScore: Boolean = true,
    onIconClick: (() -> Unit)? = null
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(label)
            // Same size as the icon button, so every header row has the same height
            onIconClick?.let { onClick ->
                IconButton(onClick = onClick) {
                    Icon(
                        imageVector = Icons.Default.ChevronRight,
                        contentDescription = null
                    )
                }
            } ?: Spacer(Modifier.size(48.dp))
        }
        // isLoading is checked first, so a loading section never reads items even when itemCount
        // is above zero.
        if (isLoading) LoadingScreen()
        else if (isCompact) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // LazyRow composes only the visible cards, so getItem runs for an index only when its
            // slot scrolls into view.
            items(itemCount) { index ->
                getItem(index)?.let { anime ->
                    OngoingCard(
                        title = anime.title,
                        score = anime.score.takeIf { showScore },
                        poster = anime.poster,
                        modifier = Modifier.width(120.dp)
                    ) { onNavigate(Screen.Anime(anime.id)) }
                }
            }
        } else FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // FlowRow is not lazy: every index is fetched and composed at once, and cards wrap
            // onto new lines at 160.dp each.
            for (i in 0 until itemCount) {
                getItem(i)?.let { anime ->
                    OngoingCard(
                        title = anime.title,
                        score = anime.score.takeIf { showScore },
                        poster = anime.poster,
                        modifier = Modifier.width(160.dp)
                    ) { onNavigate(Screen.Anime(anime.id)) }
                }
            }
        }
    }
}

/**
 * Wraps MediaGridItem with a two-line, semibold bodyMedium secondary text style; score is passed
 * on unchanged, and AnimeSection sends null for it when showScore is false.
 */
@Composable
private fun OngoingCard(
    title: String,
    score: String?,
    poster: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    MediaGridItem(
        title = title,
        poster = poster,
        score = score,
        modifier = modifier,
        secondaryTextConfig = MediaGridItemDefaults.titleConfig(
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
                .copy(fontWeight = FontWeight.SemiBold)
        ),
        onClick = onClick
    )
}
