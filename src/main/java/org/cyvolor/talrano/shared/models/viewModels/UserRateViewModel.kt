/*
 * Edits one user rate and orders the rates list. The editor's values live in newRate: getRate
 * fills them and onEvent changes them. create and update send them, through body, and each write
 * calls onDone only after the request succeeds. type decides whether progress goes out as episodes
 * or chapters. update relies on the type left by the last getRate or create, which is ANIME by
 * default.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.states.SortingState
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.extensions.safeValueOf

/**
 * The user's rates: the one being edited (loaded from the API, then created, updated or deleted
 * there) and the order of the rates list.
 */
class UserRateViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private var type = LinkedType.ANIME

    private val _newRate = MutableStateFlow(UserRateState())
    val newRate: StateFlow<UserRateState> = _newRate.asStateFlow()

    private val _sorting = MutableStateFlow(SortingState())
    val sorting: StateFlow<SortingState> = _sorting.asStateFlow()

    /** Loads the rate into the editor; for manga the progress is in chapters. */
    fun getRate(rate: UserRate, type: LinkedType = LinkedType.ANIME) {
        this.type = type
        viewModelScope.launch {
            try {
                val loaded = Network.getRate(rate.id)
                // Unknown statuses become PLANNED. For non-anime types the chapter count fills the
                // episodes field, and a null count becomes 0.
                _newRate.value = UserRateState(
                    status = Enum.safeValueOf<WatchStatus>(loaded.status) ?: WatchStatus.PLANNED,
                    score = loaded.score,
                    episodes = (if (type == LinkedType.ANIME) loaded.episodes else loaded.chapters) ?: 0,
                    rewatches = loaded.rewatches,
                    text = loaded.text.orEmpty()
                )
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // The editor keeps what it shows.
            }
        }
    }

    /** The editor changed the rate. */
    fun onEvent(rate: UserRateState) {
        // Replaces the whole editor state; later writes send exactly this state.
        _newRate.value = rate
    }

    fun create(id: String, type: LinkedType, onDone: () -> Unit) {
        this.type = type
        write(onDone) {
            // target_type is "Anime" for anime and "Manga" for every other type; user_id comes
            // from the stored preferences.
            Network.createRate(body {
                put("user_id", preferences.userId)
                put("target_id", id)
                put("target_type", if (type == LinkedType.ANIME) "Anime" else "Manga")
            })
        }
    }

    /**
     * body {} adds no target keys, so only the editor's fields are sent. id.toLong() runs inside
     * write, so a non-numeric id fails like a rejected request.
     */
    fun update(id: String, onDone: () -> Unit) = write(onDone) { Network.updateRate(id.toLong(), body {}) }

    fun delete(id: String, onDone: () -> Unit) = write(onDone) { Network.deleteRate(id.toLong()) }

    /** Adds one episode (or chapter) to the rate with this id. */
    fun increment(id: Long) {
        viewModelScope.launch {
            try {
                // The returned rate is discarded, and any failure is ignored.
                Network.incrementRate(id)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }

    /** The same order again reverses it; another order starts descending. */
    fun onSortChanged(order: OrderRates) = _sorting.update {
        // A new order resets every other SortingState field to its default.
        if (it.order == order) it.copy(isAscending = !it.isAscending) else SortingState(order)
    }

    private fun body(target: JsonObjectBuilder.() -> Unit): JsonObject = buildJsonObject {
        // target's keys go in first and the editor's fields after them. newRate is read when the
        // body is built, inside the write coroutine.
        target()
        val rate = _newRate.value
        // For example, WatchStatus.PLANNED is sent as "planned".
        put("status", rate.status.name.lowercase())
        put("score", rate.score)
        // The editor's single progress count is sent under the key that matches type.
        put(if (type == LinkedType.ANIME) "episodes" else "chapters", rate.episodes)
        put("rewatches", rate.rewatches)
        put("text", rate.text)
    }

    private fun write(onDone: () -> Unit, request: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                request()
                // onDone runs only after a successful request, on viewModelScope's dispatcher.
                onDone()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // The dialog stays open with the rate, to be saved again.
            }
        }
    }
}
