/*
 * LazyListScope extensions that each add at most one item to a title page's list. They are built
 * from a few shared pieces: ParagraphTitle, SectionHeader, InfoLine and Content.open. Callers use
 * them inside a LazyColumn's content lambda, such as the one ScaffoldContent takes, and the order
 * of the calls is the order of the sections on screen. User actions go out only through callbacks:
 * onEvent with ToggleDialog for dialogs, onNavigate with a Screen or an id for pages, and
 * onToggleFull or onTogglePoster for expanded views. SECTION gives every section the same 12dp
 * side inset.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_aired
import talrano.composeapp.generated.resources.text_description
import talrano.composeapp.generated.resources.text_duration
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_kind
import talrano.composeapp.generated.resources.text_next_episode
import talrano.composeapp.generated.resources.text_origin
import talrano.composeapp.generated.resources.text_rating
import talrano.composeapp.generated.resources.text_related
import talrano.composeapp.generated.resources.text_released
import talrano.composeapp.generated.resources.text_score
import talrano.composeapp.generated.resources.text_similar
import talrano.composeapp.generated.resources.text_statistics
import talrano.composeapp.generated.resources.text_status
import talrano.composeapp.generated.resources.text_studio
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_voices_one

// The sections of a title's page, each added to its list only when it has something to show.

private val SECTION = PaddingValues(horizontal = 12.dp)

/**
 * Bold titleLarge heading, used by SectionHeader and description; the modifier lets callers place
 * it.
 */
@Composable
fun ParagraphTitle(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
}

/**
 * The surface-coloured background spans the full width, so the text is opaque and covers anything
 * drawn beneath it.
 */
@Composable
fun TextStickyHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium
    )
}

/** Opens a card's title where the app has a page for it (anime). */
internal fun Content.open(onNavigate: (Screen) -> Unit) {
    // Only kinds linked to ANIME navigate, using the card's id; a card whose kind links to MANGA
    // is ignored, so tapping it does nothing.
    if (kind.linkedType == LinkedType.ANIME) onNavigate(Screen.Anime(id))
}

/**
 * A title at the start and a forward-arrow button at the end, pushed apart by SpaceBetween; the
 * button only calls onShowAll.
 */
@Composable
private fun SectionHeader(text: String, onShowAll: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(SECTION),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ParagraphTitle(text)
        IconButton(onClick = onShowAll, content = arrowForwardIconContent)
    }
}

@Composable
private fun InfoLine(label: StringResource, value: String) {
    // The result is the label, a colon, a space, then the value: a label that resolves to "Score"
    // with value "8.5" shows "Score: 8.5". The label is resolved on each composition, so it
    // follows the current locale.
    Text("${stringResource(label)}: $value", style = MaterialTheme.typography.bodyMedium)
}

/**
 * Adds its item even when the title is empty.
 */
fun LazyListScope.title(title: String) {
    item { Text(title, Modifier.padding(SECTION), style = MaterialTheme.typography.headlineSmall) }
}

fun LazyListScope.info(
    poster: String,
    kind: StringResource,
    score: String,
    status: StringResource,
    aired: String,
    released: String,
    episodes: String,
    origin: StringResource,
    rating: StringResource,
    onTogglePoster: () -> Unit
) {
    // Always adds one item and shows all eight lines, even for empty values. Kind, status, origin
    // and rating arrive as resources and are resolved here, while the others arrive already
    // formatted.
    item {
        Row(Modifier.padding(SECTION), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The width is fixed at 140dp and FillWidth scaling makes the height follow the
            // image's aspect; clip comes before clickable, so the touch ripple stays inside the
            // rounded corners.
            ImageComponent(
                modifier = Modifier.width(140.dp).clip(MaterialTheme.shapes.medium).clickable(onClick = onTogglePoster),
                url = poster,
                contentScale = ContentScale.FillWidth
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                InfoLine(Res.string.text_kind, stringResource(kind))
                InfoLine(Res.string.text_score, score)
                InfoLine(Res.string.text_status, stringResource(status))
                InfoLine(Res.string.text_aired, aired)
                InfoLine(Res.string.text_released, released)
                InfoLine(Res.string.text_episodes, episodes)
                InfoLine(Res.string.text_origin, stringResource(origin))
                InfoLine(Res.string.text_rating, stringResource(rating))
            }
        }
    }
}

fun LazyListScope.genres(list: List<String>?) {
    // A null list and an empty list both leave out the section.
    if (list.isNullOrEmpty()) return
    item {
        FlowRow(Modifier.padding(SECTION), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip has an empty onClick, so a tap triggers no action; FlowRow wraps the chips
            // onto new lines when they don't fit.
            list.forEach { SuggestionChip(onClick = {}, label = { Text(it) }) }
        }
    }
}

/**
 * Studio, episode length and next episode, with the buttons to the similar titles, the statistics
 * and the voice-over and subtitle teams.
 */
fun LazyListScope.summary(
    similar: List<Content>,
    studio: Studio?,
    duration: ResourceText?,
    nextEpisode: String?,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Always adds one item: the studio, duration and next-episode lines each appear only when
    // non-null, but the chip row is always there.
    item {
        Column(Modifier.padding(SECTION), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            studio?.let {
                // Tapping the studio row navigates to Screen.Catalog() built with no arguments.
                Row(
                    modifier = Modifier.clickable { onNavigate(Screen.Catalog()) },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageComponent(Modifier.size(32.dp).clip(CircleShape), url = it.icon)
                    InfoLine(Res.string.text_studio, it.name)
                }
            }
            // Resolved during composition; a MultiString duration joins its parts with no
            // separator.
            duration?.let { InfoLine(Res.string.text_duration, it.asString()) }
            nextEpisode?.let { InfoLine(Res.string.text_next_episode, it) }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Local helper, so each chip only names its dialog and sends it as ToggleDialog
                // through onEvent.
                fun open(dialog: BaseDialogState) = onEvent(ContentDetailEvent.ToggleDialog(dialog))
                // Only whether similar is empty matters here; its items are not shown in this
                // section.
                if (similar.isNotEmpty()) {
                    AssistChip(onClick = { open(BaseDialogState.Media.Similar) }, label = { Text(stringResource(Res.string.text_similar)) })
                }
                // The statistics, voice-over and subtitle chips appear whatever the data.
                AssistChip(onClick = { open(BaseDialogState.Media.Stats) }, label = { Text(stringResource(Res.string.text_statistics)) })
                AssistChip(onClick = { open(BaseDialogState.Anime.Fandubbers) }, label = { Text(stringResource(Res.string.text_voices_one)) })
                AssistChip(onClick = { open(BaseDialogState.Anime.Fansubbers) }, label = { Text(stringResource(Res.string.text_subtitles)) })
            }
        }
    }
}

fun LazyListScope.description(text: AnnotatedString) {
    // An empty AnnotatedString, such as what fromHtml returns for null, leaves out the whole
    // section with its heading.
    if (text.isEmpty()) return
    item {
        Column(Modifier.padding(SECTION)) {
            ParagraphTitle(stringResource(Res.string.text_description))
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Does nothing for an empty list; otherwise adds a header whose arrow calls onToggleFull and a
 * horizontal row of cards.
 */
fun LazyListScope.related(related: List<Content>, onToggleFull: () -> Unit, onNavigate: (Screen) -> Unit) {
    if (related.isEmpty()) return
    item {
        Column {
            SectionHeader(stringResource(Res.string.text_related), onToggleFull)
            // contentPadding insets only the first and last cards, so the row still scrolls from
            // edge to edge, unlike padding on the LazyRow itself.
            LazyRow(contentPadding = SECTION, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(related) {
                    // titleConfig is given only bodyMedium, so the other title settings keep their
                    // defaults; a tap goes through Content.open, so manga cards do not navigate.
                    MediaGridItem(
                        title = it.title,
                        poster = it.poster,
                        modifier = Modifier.width(120.dp),
                        secondaryTextConfig = MediaGridItemDefaults.titleConfig(style = MaterialTheme.typography.bodyMedium)
                    ) { it.open(onNavigate) }
                }
            }
        }
    }
}

/**
 * A row of characters or people titled text; tapping one passes its id to onNavigate.
 */
fun LazyListScope.profiles(
    profiles: List<BasicContent>,
    text: StringResource,
    onToggleFull: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // An empty list adds nothing, header included.
    if (profiles.isEmpty()) return
    item {
        Column {
            SectionHeader(stringResource(text), onToggleFull)
            LazyRow(contentPadding = SECTION, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(profiles) {
                    Column(
                        modifier = Modifier.width(96.dp).clickable { onNavigate(it.id) },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ImageComponent(Modifier.size(96.dp).clip(CircleShape), url = it.image)
                        Text(it.text, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center, maxLines = 2)
                    }
                }
            }
        }
    }
}
