/*
 * Holds the title screen's full-screen lists and the rate editor. Most of them are wrapped in
 * AnimatedDialogScreen, so show drives their visibility and hide closes them. ContentRow is the
 * shared row for titles: contentGroup adds a pinned header plus rows for one non-empty group, and
 * the similar list uses ContentRow directly. Statistics turns counts into bars, and DialogImages
 * pages through screenshots. DialogEditRate builds a new UserRateState on each change and hands it
 * to onEvent, leaving saving, adding and deleting to its callbacks.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.Statistics as StatisticsData
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_add
import talrano.composeapp.generated.resources.text_chronology
import talrano.composeapp.generated.resources.text_delete
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_franchise
import talrano.composeapp.generated.resources.text_rate
import talrano.composeapp.generated.resources.text_related
import talrano.composeapp.generated.resources.text_rewatches
import talrano.composeapp.generated.resources.text_save
import talrano.composeapp.generated.resources.text_score
import talrano.composeapp.generated.resources.text_screenshots
import talrano.composeapp.generated.resources.text_similar
import talrano.composeapp.generated.resources.text_statistics
import talrano.composeapp.generated.resources.text_statuses
import talrano.composeapp.generated.resources.text_scores

/** A title as a list row: poster, title, kind and season. */
@Composable
internal fun ContentRow(content: Content, onClick: () -> Unit) {
    // The supporting line joins the kind's title and the season with " · " and drops whichever is
    // empty, so a title with no season shows only its kind.
    ListItem(
        headlineContent = { Text(content.title) },
        supportingContent = { Text(listOf(stringResource(content.kind.title), content.season).filter { it.isNotEmpty() }.joinToString(" · ")) },
        leadingContent = { ImageComponent(Modifier.size(56.dp, 80.dp).clip(MaterialTheme.shapes.small), url = content.poster) },
        modifier = Modifier.clickable(onClick = onClick)
    )
}

/**
 * An empty group is skipped, so no header appears without rows. Otherwise the header sticks to the
 * top while its rows scroll under it, and each row opens its title through onNavigate.
 */
private fun LazyListScope.contentGroup(title: StringResource, list: List<Content>, onNavigate: (Screen) -> Unit) {
    if (list.isEmpty()) return
    stickyHeader { TextStickyHeader(stringResource(title)) }
    items(list) { ContentRow(it) { it.open(onNavigate) } }
}

/** Every related title, then the chronology and the franchise. */
@Composable
fun RelatedFull(
    related: List<Content>,
    chronology: List<Content>,
    franchiseList: List<Content>,
    show: Boolean,
    hide: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // The three groups follow in this order, each under its own header, and any empty one is left
    // out.
    AnimatedDialogScreen(show, stringResource(Res.string.text_related), hide) {
        LazyColumn(contentPadding = it.toContent()) {
            contentGroup(Res.string.text_related, related, onNavigate)
            contentGroup(Res.string.text_chronology, chronology, onNavigate)
            contentGroup(Res.string.text_franchise, franchiseList, onNavigate)
        }
    }
}

@Composable
fun SimilarFull(animes: List<Content>, state: LazyListState, show: Boolean, onNavigate: (String) -> Unit, hide: () -> Unit) {
    AnimatedDialogScreen(show, stringResource(Res.string.text_similar), hide) {
        LazyColumn(state = state, contentPadding = it.toContent()) {
            // Only the anime's id goes to onNavigate, unlike the related lists, which open a
            // screen through open.
            items(animes) { anime -> ContentRow(anime) { onNavigate(anime.id) } }
        }
    }
}

@Composable
fun ProfilesFull(
    list: List<BasicContent>,
    show: Boolean,
    title: String,
    state: LazyListState,
    hide: () -> Unit,
    onNavigate: (String) -> Unit
) {
    AnimatedDialogScreen(show, title, hide) {
        LazyColumn(state = state, contentPadding = it.toContent()) {
            // Each profile shows a round avatar and its text; a tap passes only the profile's id.
            items(list) { profile ->
                ListItem(
                    headlineContent = { Text(profile.text) },
                    leadingContent = { ImageComponent(Modifier.size(56.dp).clip(CircleShape), url = profile.image) },
                    modifier = Modifier.clickable { onNavigate(profile.id) }
                )
            }
        }
    }
}

/** The scores and list statuses users gave the title, each as a bar of its share. */
@Composable
fun Statistics(stats: Pair<StatisticsData?, StatisticsData?>, show: Boolean, hide: () -> Unit) {
    AnimatedDialogScreen(show, stringResource(Res.string.text_statistics), hide) { padding ->
        Column(
            modifier = Modifier.padding(padding.toContent()).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Scores come first and statuses second; a null side is skipped along with its
            // heading.
            listOf(Res.string.text_scores to stats.first, Res.string.text_statuses to stats.second).forEach { (title, statistics) ->
                if (statistics == null) return@forEach
                ParagraphTitle(stringResource(title))
                statistics.stats.forEach { (label, count) ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(label.asString(), Modifier.width(120.dp))
                        // The bar is count divided by total, with total raised to at least 1 so
                        // that a total of 0 divides by 1 rather than by zero; for example, 30 of
                        // 120 fills a quarter. count is text and is parsed here with toFloat.
                        LinearProgressIndicator(
                            progress = { count.toFloat() / statistics.total.coerceAtLeast(1) },
                            modifier = Modifier.weight(1f)
                        )
                        Text(count)
                    }
                }
            }
        }
    }
}

/** The screenshots one by one, opened at the given one. */
@Composable
fun DialogImages(list: List<String>, screenshot: Int, show: Boolean, hide: () -> Unit) {
    AnimatedDialogScreen(show, stringResource(Res.string.text_screenshots), hide) { padding ->
        key(screenshot) {
            // rememberPagerState uses initialPage only when it is first created, so the enclosing
            // key on screenshot rebuilds it, and opening at another screenshot starts on that
            // page. The page count reads list.size.
            HorizontalPager(rememberPagerState(initialPage = screenshot) { list.size }, Modifier.padding(padding)) {
                // Fit shows each screenshot whole, scaled to fit inside the screen.
                ImageComponent(Modifier.fillMaxSize(), url = list[it], contentScale = ContentScale.Fit)
            }
        }
    }
}

@Composable
fun DialogPoster(poster: String, show: Boolean, hide: () -> Unit) {
    // There is no title, only the poster fitted whole inside the screen.
    AnimatedDialogScreen(show, "", hide) {
        ImageComponent(Modifier.padding(it).fillMaxSize(), url = poster, contentScale = ContentScale.Fit)
    }
}

/**
 * Each step is clamped into range, so at 10 in 0..10 "+" sends 10 again, and at 0 "-" sends 0.
 */
@Composable
private fun Counter(label: StringResource, value: Int, range: IntRange, onChange: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        TextButton(onClick = { onChange((value - 1).coerceIn(range)) }) { Text("-") }
        Text(value.toString())
        TextButton(onClick = { onChange((value + 1).coerceIn(range)) }) { Text("+") }
    }
}

/**
 * Edits the user's rate of a title: status, score, progress and rewatches. A rate already
 * in the list is saved or deleted, a new one added.
 */
@Composable
fun DialogEditRate(
    rate: UserRateState,
    linkType: LinkedType,
    isAddedToList: Boolean,
    onEvent: (UserRateState) -> Unit,
    onCreate: (LinkedType) -> Unit,
    onUpdate: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    // This is a plain AlertDialog rather than an AnimatedDialogScreen; it shows for as long as the
    // caller composes it, and onDismiss is how it asks to close.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.text_rate)) },
        text = {
            Column {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // There is one chip per WatchStatus entry, labelled with the anime or manga
                    // wording of that status according to linkType; a tap passes a copy with the
                    // new status.
                    WatchStatus.entries.forEach {
                        FilterChip(
                            selected = rate.status == it,
                            onClick = { onEvent(rate.copy(status = it)) },
                            label = { Text(stringResource(if (linkType == LinkedType.ANIME) it.animeTitle else it.mangaTitle)) }
                        )
                    }
                }
                // Score is limited to 0..10, while episodes and rewatches only have a floor of 0.
                // rate itself never changes here; the caller must feed the new state back for the
                // numbers to move.
                Counter(Res.string.text_score, rate.score, 0..10) { onEvent(rate.copy(score = it)) }
                Counter(Res.string.text_episodes, rate.episodes, 0..Int.MAX_VALUE) { onEvent(rate.copy(episodes = it)) }
                Counter(Res.string.text_rewatches, rate.rewatches, 0..Int.MAX_VALUE) { onEvent(rate.copy(rewatches = it)) }
            }
        },
        confirmButton = {
            if (isAddedToList) TextButton(onClick = onUpdate) { Text(stringResource(Res.string.text_save)) }
            else TextButton(onClick = { onCreate(linkType) }) { Text(stringResource(Res.string.text_add)) }
        },
        dismissButton = {
            Row {
                // Delete exists only for a rate already in the list; a new rate offers only
                // dismiss, beside its add button.
                if (isAddedToList) TextButton(onClick = onDelete) { Text(stringResource(Res.string.text_delete)) }
                TextButton(onClick = onDismiss) { Text(stringResource(Res.string.text_dismiss)) }
            }
        }
    )
}
