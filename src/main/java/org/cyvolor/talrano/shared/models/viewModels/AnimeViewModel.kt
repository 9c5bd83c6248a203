/*
 * Fetches one anime's page and holds it as a Response in a StateFlow. Dialog and sending state
 * live separately in AnimeState, and one-shot events go out through two SharedFlows. Construction
 * starts the first load. loadData shows Loading first, while the reload after a rate change leaves
 * the page on screen until the new result arrives. Each load records the comment topic that
 * CreateComment needs, and favourite toggles patch the loaded Success in place.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.AnimeState
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.mappers.AnimeMapper
import org.cyvolor.talrano.shared.models.ui.mappers.toComment
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.network.response.Response

/**
 * An anime's page: its data from both GraphQL queries and the REST API, the open dialog, and the
 * writes the user makes there (comments, favourite).
 */
class AnimeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Read once from the navigation arguments; a missing id throws at construction.
     */
    private val id: String = checkNotNull(savedStateHandle["id"])
    /**
     * Set when a load gets the details. It stays null until then, and also when the details carry
     * no topic.
     */
    private var topicId: Long? = null

    private val _response = MutableStateFlow<Response<Anime, Throwable>>(Response.Loading)
    val response: StateFlow<Response<Anime, Throwable>> = _response.asStateFlow()

    private val _state = MutableStateFlow(AnimeState())
    val state: StateFlow<AnimeState> = _state.asStateFlow()

    /**
     * tryEmit cannot suspend. The one-slot buffer lets it hand an event to a busy collector, and
     * when no collector is present the event is dropped.
     */
    private val _openLink = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Asks the screen to open the page's link. */
    val openLink: SharedFlow<Unit> = _openLink.asSharedFlow()

    private val _commentEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** A comment was sent, changed or deleted. */
    val commentEvent: SharedFlow<Unit> = _commentEvent.asSharedFlow()

    init {
        loadData()
    }

    fun loadData() {
        _response.value = Response.Loading
        load()
    }

    private fun load() {
        viewModelScope.launch {
            _response.value = try {
                // Inside coroutineScope, a failing request cancels the others, and its exception
                // reaches the catch below as Response.Error.
                coroutineScope {
                    val main = async {
                        Network.graphql(AnimeMainQuery.DOCUMENT, AnimeMainQuery(id).variables, AnimeMainQuery.Data.serializer())
                    }
                    val extra = async {
                        Network.graphql(AnimeExtraQuery.DOCUMENT, AnimeExtraQuery(id).variables, AnimeExtraQuery.Data.serializer())
                    }
                    val franchise = async { Network.getFranchise(id) }
                    val similar = async { Network.getSimilar(id) }
                    // Runs on this coroutine while the four async requests proceed, because its
                    // topic is needed to build the comment pages.
                    val details = Network.getAnimeDetails(id)
                    val topic = details.topicId.also { topicId = it }
                    // With no topic every page is empty, so the first page is shorter than its
                    // limit and ends the list.
                    val comments = pages { page, limit ->
                        topic?.let { Network.getComments(it, page, limit) }.orEmpty().map { it.toComment() }
                    }.cachedIn(viewModelScope)
                    // first() throws when a query returns no anime, which also ends in
                    // Response.Error.
                    Response.Success(
                        AnimeMapper.create(
                            main.await().animes.first(),
                            extra.await().animes.first(),
                            franchise.await(),
                            similar.await(),
                            comments,
                            details.favoured
                        )
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Response.Error(e)
            }
        }
    }

    fun onEvent(event: ContentDetailEvent) {
        when (event) {
            is ContentDetailEvent.ToggleDialog -> _state.update {
                // The screenshot index changes only when an image dialog opens. Any other dialog,
                // or none, keeps the last index; for example, opening image 3 and then closing it
                // leaves 3.
                it.copy(
                    dialogState = event.dialog,
                    screenshot = (event.dialog as? BaseDialogState.Media.Image)?.index ?: it.screenshot
                )
            }

            ContentDetailEvent.OpenLink -> _openLink.tryEmit(Unit)
            is ContentDetailEvent.CreateComment ->
                writeComment { Network.createComment(checkNotNull(topicId), event.comment, event.isOffTopic) }

            is ContentDetailEvent.UpdateComment -> writeComment { Network.updateComment(event.id, event.comment, event.isOffTopic) }
            is ContentDetailEvent.DeleteComment -> writeComment { Network.deleteComment(event.id) }
            ContentDetailEvent.Media.ChangeRate -> {
                // The rate is part of the anime's data: load it again behind the open page.
                _state.update { it.copy(dialogState = null) }
                // Calls load, not loadData, so no Loading is shown; a failed reload still replaces
                // the page with Response.Error.
                load()
            }

            ContentDetailEvent.Media.Anime.ToggleFavourite -> toggleFavourite()
        }
    }

    /**
     * isSendingComment stays true for the whole request. commentEvent fires only after success,
     * and the finally block resets the flag even on failure or cancellation. A null topicId in
     * CreateComment throws inside write, so it ends like any failed send.
     */
    private fun writeComment(write: suspend () -> Unit) {
        viewModelScope.launch {
            _state.update { it.copy(isSendingComment = true) }
            try {
                write()
                _commentEvent.emit(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // The message stays in the field, to be sent again.
            } finally {
                _state.update { it.copy(isSendingComment = false) }
            }
        }
    }

    private fun toggleFavourite() {
        // Does nothing unless the page is loaded and favoured holds a value.
        val anime = (_response.value as? Response.Success)?.data ?: return
        val favoured = anime.favoured.value ?: return
        // favoured shows Loading at once, before the request starts.
        _response.value = Response.Success(anime.copy(favoured = AsyncData.Loading))
        viewModelScope.launch {
            val now = try {
                Network.setFavourite(id, !favoured)
                !favoured
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // On failure, the previous value comes back.
                favoured
            }
            // Applied only if the response is still a Success; if a reload in the meantime left
            // Loading or Error, that state is kept.
            _response.update { response ->
                if (response is Response.Success) Response.Success(response.data.copy(favoured = AsyncData.Success(now)))
                else response
            }
        }
    }
}
