package org.cyvolor.talrano.shared.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import me.zhanghai.compose.preference.MutablePreferences
import me.zhanghai.compose.preference.Preferences
import me.zhanghai.compose.preference.createPreferenceFlow
import me.zhanghai.compose.preference.isDefaultPreferenceFlowLongSupportEnabled
import org.cyvolor.talrano.shared.utils.CACHE_LIST
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.extensions.safeValueOf

/**
 * The app's settings and sign-in, kept in one SharedPreferences file. The settings screen's own
 * preference rows (dynamic colours) share [flow], which writes the whole file back on each change,
 * so every setting is read and written through it.
 */
class AppPreferences(context: Context) {
    /**
     * Init blocks and property initialisers run in order, so this global flag is set before the
     * flow below is created.
     */
    init {
        // The user's id is a Long, which the preference flow stores only when asked to.
        isDefaultPreferenceFlowLongSupportEnabled = true
    }

    val flow: MutableStateFlow<Preferences> = createPreferenceFlow(context.getSharedPreferences("settings", Context.MODE_PRIVATE))

    /**
     * This scope is never cancelled and lives with the app. Unconfined lets the derived flows
     * follow each write with no dispatch.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** A setting's value now and after each change. */
    private fun <T> read(selector: (Preferences) -> T): StateFlow<T> =
        flow.map(selector).stateIn(scope, SharingStarted.Eagerly, selector(flow.value))

    /**
     * Enums are stored by name. Whenever safeValueOf gives null, default is used, so renaming a
     * constant resets that setting.
     */
    private inline fun <reified E : Enum<E>> readEnum(key: String, default: E): StateFlow<E> =
        read { Enum.safeValueOf<E>(it.get<String>(key).orEmpty()) ?: default }

    /**
     * update retries on a concurrent change, so two writes do not lose each other. change may run
     * more than once.
     */
    private fun write(change: MutablePreferences.() -> Unit) = flow.update { it.toMutablePreferences().apply(change) }

    val startPageFlow: StateFlow<Menu> = readEnum("start_page", Menu.CALENDAR)
    val listViewFlow: StateFlow<ListView> = readEnum("list_view", ListView.COLUMN)
    val theme: StateFlow<Theme> = readEnum("theme", Theme.SYSTEM)
    /**
     * The default is the first size in CACHE_LIST.
     */
    val cacheFlow: StateFlow<Int> = read { it["cache"] ?: CACHE_LIST.first() }
    val dynamicColorsFlow: StateFlow<Boolean> = read { it["dynamic_colors"] ?: false }

    /** The chosen language tag, or null to follow the system. */
    val languageFlow: StateFlow<String?> = read { it["language"] }

    fun setStartPage(menu: Menu) = write { this["start_page"] = menu.name }
    fun setListView(listView: ListView) = write { this["list_view"] = listView.name }
    fun setTheme(theme: Theme) = write { this["theme"] = theme.name }
    fun setCache(megabytes: Int) = write { this["cache"] = megabytes }
    fun setLanguage(language: String) = write { this["language"] = language }

    /** The signed-in user's access token; null when signed out. */
    var token: String?
        get() = flow.value["token"]
        set(value) = write { this["token"] = value }

    /**
     * This is stored as a Long, which works only because of the flag set in init.
     */
    var userId: Long?
        get() = flow.value["user_id"]
        set(value) = write { this["user_id"] = value }
}

/** The app-wide settings; TalranoApplication creates them at start. */
lateinit var preferences: AppPreferences
