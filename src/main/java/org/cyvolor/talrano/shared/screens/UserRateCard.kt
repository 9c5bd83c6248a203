/*
 * Renders rows of the user's rate list and the chips that pick the list's order. UserRateCard
 * holds no state of its own and only forwards taps: "+1" passes the rate's id to increment, the
 * score button passes the whole rate to getRate, and a tap on the row builds an anime screen from
 * targetId. SortChip only reports the tap, so which order and direction come next is up to
 * onSelect.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.models.states.SortingState
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.jetbrains.compose.resources.stringResource

/**
 * One of the user's rates: the title with its status, score and progress. When editable, "+1" adds
 * an episode and the score opens the rate's editor.
 */
@Composable
fun UserRateCard(
    item: UserRate,
    type: LinkedType,
    editable: Boolean,
    rateState: UserRateState,
    getRate: (UserRate) -> Unit,
    increment: (Long) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Anime counts episodes and every other type counts chapters, so a manga with 12 of 40
    // chapters read shows "12 / 40".
    val progress = if (type == LinkedType.ANIME) "${item.episodes} / ${item.episodesFull}" else "${item.chapters} / ${item.chaptersFull}"
    ListItem(
        headlineContent = { Text(item.title) },
        supportingContent = { Text("${stringResource(Formatter.getWatchStatus(item.status, type))} · $progress") },
        leadingContent = { AnimatedAsyncImage(item.image, Modifier.size(48.dp, 68.dp)) },
        trailingContent = {
            Row {
                if (editable) TextButton(onClick = { increment(item.id) }) { Text("+1") }
                // When not editable, the score still shows but its button is disabled, and the
                // "+1" before it is left out.
                TextButton(onClick = { getRate(item) }, enabled = editable) { Text(item.scoreText) }
            }
        },
        modifier = Modifier.clickable { if (type == LinkedType.ANIME) onNavigate(Screen.Anime(item.targetId)) }
    )
}

/** A chip of one order of the rates list; the selected one shows its direction. */
@Composable
fun SortChip(rates: OrderRates, sort: SortingState, type: LinkedType, onSelect: () -> Unit) {
    // Only the chip whose order matches sort.order shows an arrow, ↑ when ascending and ↓
    // otherwise; the other chips show the bare name.
    val selected = sort.order == rates
    FilterChip(
        selected = selected,
        onClick = onSelect,
        label = { Text(if (selected) "${rates.name} ${if (sort.isAscending) "↑" else "↓"}" else rates.name) }
    )
}
