package org.cyvolor.talrano.shared.di

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.cyvolor.talrano.shared.utils.CACHE_LIST
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.extensions.safeValueOf

/**
 * The app's settings and sign-in, stored in one SharedPreferences file. The settings screen's own
 * preference rows (dynamic colours) write to the same file.
 */
class AppPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private val updates = mutableListOf<() -> Unit>()

    // Held here: SharedPreferences keeps its listeners only weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> updates.forEach { it() } }
        .also { sharedPreferences.registerOnSharedPreferenceChangeListener(it) }

    /** A setting's value now and after each change of the file. */
    private fun <T> read(value: (SharedPreferences) -> T): StateFlow<T> =
        MutableStateFlow(value(sharedPreferences)).also { flow -> updates += { flow.value = value(sharedPreferences) } }

    private inline fun <reified E : Enum<E>> readEnum(key: String, default: E): StateFlow<E> =
        read { Enum.safeValueOf<E>(it.getString(key, null).orEmpty()) ?: default }

    val startPageFlow: StateFlow<Menu> = readEnum("start_page", Menu.CALENDAR)
    val listViewFlow: StateFlow<ListView> = readEnum("list_view", ListView.COLUMN)
    val theme: StateFlow<Theme> = readEnum("theme", Theme.SYSTEM)
    val cacheFlow: StateFlow<Int> = read { it.getInt("cache", CACHE_LIST.first()) }
    val dynamicColorsFlow: StateFlow<Boolean> = read { it.getBoolean("dynamic_colors", false) }

    /** The chosen language tag, or null to follow the system. */
    val languageFlow: StateFlow<String?> = read { it.getString("language", null) }

    fun setStartPage(menu: Menu) = sharedPreferences.edit { putString("start_page", menu.name) }
    fun setListView(listView: ListView) = sharedPreferences.edit { putString("list_view", listView.name) }
    fun setTheme(theme: Theme) = sharedPreferences.edit { putString("theme", theme.name) }
    fun setCache(megabytes: Int) = sharedPreferences.edit { putInt("cache", megabytes) }
    fun setLanguage(language: String) = sharedPreferences.edit { putString("language", language) }

    /** The signed-in user's access token; null when signed out. */
    var token: String?
        get() = sharedPreferences.getString("token", null)
        set(value) = sharedPreferences.edit { putString("token", value) }

    var userId: Long?
        get() = sharedPreferences.getLong("user_id", 0).takeIf { it != 0L }
        set(value) = sharedPreferences.edit { putLong("user_id", value ?: 0) }
}

/** The app-wide settings; TalranoApplication creates them at start. */
lateinit var preferences: AppPreferences
