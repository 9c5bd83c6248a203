/*
 * Shows the detail page for one anime and all of its pop-up views. AnimeScreen gets an
 * AnimeViewModel, collects its response and dialog state, and once loading succeeds hands the
 * Anime to AnimeView along with a comments panel. AnimeView lays out the scrolling sections, then
 * a set of dialogs and sheets that appear only when the shared AnimeState says so. Every open or
 * close goes back to the view model as a ContentDetailEvent.ToggleDialog, so only one dialog state
 * is active at a time. Rate editing runs through a separate UserRateViewModel, which reports
 * ChangeRate back to the anime model when it finishes. The Screenshots and Video overloads come in
 * pairs: a short preview row inside the list, and a full grid dialog.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.AnimeState
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.states.showAuthors
import org.cyvolor.talrano.shared.models.states.showCharacters
import org.cyvolor.talrano.shared.models.states.showFandubbers
import org.cyvolor.talrano.shared.models.states.showScreenshots
import org.cyvolor.talrano.shared.models.states.showSheetContent
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.models.viewModels.AnimeViewModel
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogEditRate
import org.cyvolor.talrano.shared.ui.templates.DialogImages
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.ImageComponent
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.LinksSheet
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.SimilarFull
import org.cyvolor.talrano.shared.ui.templates.Statistics
import org.cyvolor.talrano.shared.ui.templates.TextStickyHeader
import org.cyvolor.talrano.shared.ui.templates.description
import org.cyvolor.talrano.shared.ui.templates.genres
import org.cyvolor.talrano.shared.ui.templates.info
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.ui.templates.summary
import org.cyvolor.talrano.shared.ui.templates.title
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberCommentListState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_authors
import talrano.composeapp.generated.resources.text_characters
import talrano.composeapp.generated.resources.text_screenshots
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_video
import talrano.composeapp.generated.resources.text_voices_one

@Composable
fun AnimeScreen(onNavigate: (Screen) -> Unit, back: () -> Unit) {
    // The factory lambda runs only when this owner has no AnimeViewModel yet, so recompositions
    // reuse the same instance and its loaded data.
    val model = viewModel { AnimeViewModel(createSavedStateHandle()) }
    // Both flows are collected only while the lifecycle is at least STARTED, so a screen in the
    // background stops receiving updates.
    val response by model.response.collectAsStateWithLifecycle()
    val contentState by model.state.collectAsStateWithLifecycle()
    // The safe cast gives null while the response is loading or has failed, so the listener gets a
    // URL only after a successful load.
    LinkListener(model.openLink) { (response as? Response.Success)?.data?.url }
    // AnimatedScreen takes the raw response, retries through loadData, and uses Anime::comments to
    // pull out the comments it passes to the content lambda next to the anime.
    AnimatedScreen(
        response = response,
        onRetry = model::loadData,
        Anime::comments
    ) { anime, comments ->
        AnimeView(anime, contentState, model::onEvent, onNavigate, back)
        // Merges the loaded comments with the model's commentEvent stream, so that created, edited
        // or deleted comments show up in the list state.
        val commentListState = rememberCommentListState(comments, model.commentEvent)
        // The panel is composed all the time but visible only while dialogState is Comments.
        // Hiding it sends ToggleDialog(null), which clears the dialog state.
        Comments(
            state = commentListState,
            show = contentState.dialogState is BaseDialogState.Comments,
            isSendingComment = contentState.isSendingComment,
            hide = { model.onEvent(ContentDetailEvent.ToggleDialog(null)) },
            onNavigate = onNavigate,
            onSendComment = { comment, isOffTopic -> model.onEvent(ContentDetailEvent.CreateComment(comment, isOffTopic)) },
            onSaveComment = { id, comment, isOffTopic -> model.onEvent(ContentDetailEvent.UpdateComment(id, comment, isOffTopic)) },
            onDeleteComment = { id -> model.onEvent(ContentDetailEvent.DeleteComment(id)) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnimeView(
    anime: Anime,
    state: AnimeState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // A second view model for the same owner keeps the editable rate separate from the anime data.
    // Its callbacks tell the anime model to refresh through ChangeRate.
    val userRateViewModel = viewModel { UserRateViewModel(createSavedStateHandle()) }
    // Read once per composition. A null value means the anime is not in the user's list, which
    // later sets isAddedToList to false.
    val rate = anime.userRate.value
    val newRate by userRateViewModel.newRate.collectAsStateWithLifecycle()
    val authorsListState = rememberLazyListState()
    val charactersListState = rememberLazyListState()
    val similarListState = rememberLazyListState()
    val screenshotsGridState = rememberLazyGridState()
    // Keyed on Unit, so this runs only when AnimeView first enters composition. It loads an
    // existing rate into the editor; if rate changes later, the fetch does not run again.
    LaunchedEffect(Unit) { rate?.let { userRateViewModel.getRate(it, LinkedType.ANIME) } }
    // The content lambda builds a lazy list. Each call below adds its own items, so the order of
    // the calls is the order of the sections on screen. The play action opens the watch screen for
    // this anime's id.
    ScaffoldContent(
        {},
        action = {
            IconButton(onClick = { onNavigate(Screen.Watch(anime.id)) }) {
                Icon(imageVector = Icons.Default.PlayCircle, contentDescription = null)
            }
        },
        rate = anime.userRate,
        favoured = anime.favoured,
        onBack = onBack,
        onToggleFavourite = { onEvent(ContentDetailEvent.Media.Anime.ToggleFavourite) },
        onEvent = onEvent,
    ) {
        title(title = anime.title)
        // Tapping the poster opens the Poster dialog; DialogPoster below shows it.
        info(
            poster = anime.poster,
            kind = anime.kind,
            score = anime.score,
            status = anime.status,
            aired = anime.airedOn,
            released = anime.releasedOn,
            episodes = anime.episodes,
            origin = anime.origin,
            rating = anime.rating,
            onTogglePoster = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Poster)) },
        )
        genres(anime.genres)
        summary(
            similar = anime.similar,
            studio = anime.studio,
            duration = anime.duration,
            nextEpisode = anime.nextEpisodeAt,
            onEvent = onEvent,
            onNavigate = onNavigate
        )
        description(anime.description)
        related(
            related = anime.related,
            onToggleFull = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Related)) },
            onNavigate = onNavigate
        )
        // The same profiles section is used twice. Characters pass their id straight to
        // Screen.Character, while authors convert theirs with toLong for Screen.Person.
        profiles(
            profiles = anime.charactersMain,
            text = Res.string.text_characters,
            onToggleFull = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Characters)) },
            onNavigate = { onNavigate(Screen.Character(it)) },
        )
        profiles(
            profiles = anime.personMain,
            text = Res.string.text_authors,
            onToggleFull = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Authors)) },
            onNavigate = { onNavigate(Screen.Person(it.toLong())) },
        )
        // The section is added only when there are screenshots. A preview tap opens the image
        // dialog with no parent, and the arrow opens the full grid.
        if (anime.screenshots.isNotEmpty()) {
            item {
                Screenshots(
                    list = anime.screenshots,
                    onShowScreenshot = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Image(it))) },
                    onShow = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Anime.Screenshots)) }
                )
            }
        }
        // As with screenshots, an empty video list leaves out the whole section, header included.
        if (anime.video.isNotEmpty()) {
            item {
                Video(anime.video) { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Anime.Video)) }
            }
        }
    }
    // From here on, every full view is composed on each pass and controlled by its show flag. Each
    // hide sends ToggleDialog(null) to close the current dialog.
    RelatedFull(
        related = anime.related,
        chronology = anime.chronology,
        franchiseList = anime.franchiseList,
        show = state.dialogState is BaseDialogState.Media.Related,
        hide = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
        onNavigate = onNavigate,
    )
    SimilarFull(
        animes = anime.similar,
        state = similarListState,
        show = state.dialogState is BaseDialogState.Media.Similar,
        onNavigate = { onNavigate(Screen.Anime(it)) },
        hide = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
    )
    Statistics(
        stats = anime.stats,
        show = state.dialogState is BaseDialogState.Media.Stats,
    ) { onEvent(ContentDetailEvent.ToggleDialog(null)) }
    // One dialog serves both characters and authors. Every argument branches on showCharacters, so
    // when only showAuthors is true it shows personAll. The two list states keep each list's
    // scroll position separate between openings.
    ProfilesFull(
        list = if (state.showCharacters) anime.charactersAll else anime.personAll,
        show = state.showCharacters || state.showAuthors,
        title = stringResource(if (state.showCharacters) Res.string.text_characters else Res.string.text_authors),
        state = if (state.showCharacters) charactersListState else authorsListState,
        hide = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
        onNavigate = { if (state.showCharacters) onNavigate(Screen.Character(it)) else onNavigate(Screen.Person(it.toLong())) }
    )
    // A tap here opens the image with parentDialog set to the Screenshots grid, so closing the
    // image goes back to the grid.
    Screenshots(
        list = anime.screenshots,
        state = screenshotsGridState,
        show = state.showScreenshots,
        onShowScreenshot = { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Image(it, parentDialog = BaseDialogState.Anime.Screenshots))) },
        onHide = { onEvent(ContentDetailEvent.ToggleDialog(null)) }
    )
    // The hide lambda casts dialogState to Image. It relies on being called only while show is
    // true, which is exactly when that cast holds.
    DialogImages(
        list = anime.screenshots,
        screenshot = state.screenshot,
        show = state.dialogState is BaseDialogState.Media.Image,
        hide = {
            // Closing the image returns to the dialog it was opened from
            onEvent(ContentDetailEvent.ToggleDialog((state.dialogState as BaseDialogState.Media.Image).parentDialog))
        }
    )
    DialogPoster(
        poster = anime.poster,
        show = state.dialogState is BaseDialogState.Poster,
        hide = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
    )
    // Uses videoGrouped, with videos already grouped by kind, while the inline preview row uses
    // the flat anime.video list.
    Video(
        map = anime.videoGrouped,
        show = state.dialogState is BaseDialogState.Anime.Video,
        hide = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
    )
    // These dialogs are composed only while their state is active, unlike the show-flag dialogs
    // above. Any other state composes nothing here.
    when (state.dialogState) {
        BaseDialogState.Media.Rate -> {
            // Create, update and delete go through UserRateViewModel. Each finishes by sending
            // ChangeRate, so the anime model can reload the user's rate.
            DialogEditRate(
                rate = newRate,
                linkType = LinkedType.ANIME,
                isAddedToList = rate != null,
                onEvent = userRateViewModel::onEvent,
                onCreate = { userRateViewModel.create(anime.id, it) { onEvent(ContentDetailEvent.Media.ChangeRate) } },
                onUpdate = { userRateViewModel.update(rate?.id.toString()) { onEvent(ContentDetailEvent.Media.ChangeRate) } },
                onDelete = { userRateViewModel.delete(rate?.id.toString()) { onEvent(ContentDetailEvent.Media.ChangeRate) } },
                onDismiss = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
            )
        }

        BaseDialogState.Sheet -> {
            // The sheet is told whether links exist, so it can offer the links entry only for an
            // anime that has some.
            BottomSheet(
                url = anime.url,
                canShowLinks = anime.links.isNotEmpty(),
                onEvent = onEvent,
            )
        }

        BaseDialogState.Media.Links -> {
            // Dismissing the links sheet goes back to the Sheet state instead of closing
            // everything, so the user returns to the menu it came from.
            LinksSheet(anime.links) { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Sheet)) }
        }

        else -> Unit
    }
    // One modal sheet is shared by fandubbers and fansubbers. The flags on the state pick which
    // one it shows.
    if (state.showSheetContent) {
        ModalBottomSheet(
            onDismissRequest = { onEvent(ContentDetailEvent.ToggleDialog(null)) },
            contentWindowInsets = { WindowInsets.systemBars }
        ) {
            // Destructures a Pair of title resource and list. When showFandubbers is false, the
            // fansubbers list with the subtitles title is shown.
            val (resource, list) = if (state.showFandubbers)
                Res.string.text_voices_one to anime.fandubbers
            else
                Res.string.text_subtitles to anime.fansubbers
            Text(
                text = stringResource(resource),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleLarge
            )
            LazyColumn {
                items(list) { item ->
                    Text(
                        text = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp)
                            .padding(vertical = 12.dp)
                            .animateItem(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Draws a divider between entries but not after the last one. The check
                    // compares by equality, so an earlier entry equal to the last string also gets
                    // no divider.
                    if (item != list.last()) {
                        HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp))
                    }
                }
            }
        }
    }
}

/**
 * Inline preview for the content list: a header row with a title and an arrow that opens the full
 * grid, then a horizontal row of thumbnails.
 */
@Composable
private fun Screenshots(list: List<String>, onShowScreenshot: (Int) -> Unit, onShow: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(
                text = stringResource(Res.string.text_screenshots),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            IconButton(onClick = onShow) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowForward,
                    contentDescription = null
                )
            }
        }
        // Only a short preview is shown here; the full list opens in a dialog
        val subList = list.take(6)
        // The preview is a prefix of the full list, so the index passed on click is also the
        // screenshot's position in the full list. With 10 screenshots, indices 0 to 5 are shown.
        // Index 0 gets 8dp start padding, index 5 gets 8dp end padding, and the middle items get
        // none.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            itemsIndexed(subList, key = { index, _ -> index }) { index, screenshot ->
                ImageComponent(
                    modifier = Modifier
                        .sizeIn(200.dp, 350.dp)
                        .padding(
                            start = if (index == 0) 8.dp else 0.dp,
                            end = if (index == subList.lastIndex) 8.dp else 0.dp
                        )
                        .animateItem()
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onShowScreenshot(index) },
                    url = screenshot,
                    antialias = false
                )
            }
        }
    }
}

/**
 * Inline video row: a header with an arrow that opens the grouped dialog, then fixed-width cards.
 * Tapping a card opens its URL through the platform URI handler.
 */
@Composable
private fun Video(list: List<Video>, onShow: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(
                text = stringResource(Res.string.text_video),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            IconButton(onClick = onShow) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowForward,
                    contentDescription = null
                )
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // URLs are the item keys, so they must be unique within the list. The first and last
            // checks compare by equality to add 8dp edge padding on the outer cards.
            items(list, key = { it.url }) { video ->
                Column(
                    modifier = Modifier
                        .width(120.dp)
                        .padding(
                            start = if (video == list.first()) 8.dp else 0.dp,
                            end = if (video == list.last()) 8.dp else 0.dp
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { uriHandler.openUri(video.url) }
                ) {
                    ImageComponent(
                        url = video.imageUrl,
                        antialias = false,
                        contentScale = ContentScale.FillWidth
                    )
                    Text(
                        text = video.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Full-screen grid of every screenshot inside an animated dialog. The caller owns the grid state,
 * so scroll position survives closing and reopening.
 */
@Composable
private fun Screenshots(
    list: List<String>,
    state: LazyGridState,
    show: Boolean,
    onShowScreenshot: (Int) -> Unit,
    onHide: () -> Unit
) {
    AnimatedDialogScreen(
        state = show,
        title = stringResource(Res.string.text_screenshots),
        onDismissRequest = onHide
    ) {
        // Adaptive columns fit as many columns of at least 160dp as the width allows. For example,
        // a 400dp width gives two columns, and the leftover space is shared between them. The
        // dialog's inner padding becomes content padding, so the first and last rows can scroll
        // clear of the dialog's bars.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = it.toContent(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            itemsIndexed(list, key = { index, _ -> index }) { index, screenshot ->
                ImageComponent(
                    modifier = Modifier
                        .clickable { onShowScreenshot(index) },
                    url = screenshot,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

/**
 * Full-screen video grid grouped by VideoKind. The opt-in is for stickyHeader, which is
 * experimental in foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Video(map: Map<VideoKind, List<Video>>, show: Boolean, hide: () -> Unit) {
    AnimatedDialogScreen(
        state = show,
        title = stringResource(Res.string.text_video),
        onDismissRequest = hide
    ) {
        val uriHandler = LocalUriHandler.current
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            modifier = Modifier.padding(it),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each map entry adds a sticky header with the kind's title, then that kind's videos,
            // in the map's own iteration order. All groups share one grid, so video URLs must be
            // unique across every group, not only within one.
            map.forEach { (kind, list) ->
                stickyHeader { TextStickyHeader(stringResource(kind.title)) }
                items(list, key = { it.url }) { video ->
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .clickable { uriHandler.openUri(video.url) }
                    ) {
                        ImageComponent(
                            url = video.imageUrl,
                            antialias = false,
                            contentScale = ContentScale.FillWidth
                        )
                        Text(
                            text = video.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
