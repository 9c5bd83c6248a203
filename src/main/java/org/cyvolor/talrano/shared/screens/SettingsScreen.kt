/*
 * Renders the settings dialog as a lazy list of preference rows in two categories, plus a separate
 * deeplink screen opened from the last row. Start page, list view, theme and cache size are read
 * from flows on preferences and written back through its setters, so each row shows the value its
 * flow last emitted. The dynamic colors switch is instead stored by the preference library under
 * its own key, in the store passed to ProvidePreferenceLocals. The deeplink screen's visibility is
 * a saveable flag owned here, set by the deeplink row and cleared by that screen's back action.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.zhanghai.compose.preference.ListPreference
import me.zhanghai.compose.preference.ProvidePreferenceLocals
import me.zhanghai.compose.preference.preferenceCategory
import me.zhanghai.compose.preference.switchPreference
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.ui.templates.AnimatedDialogScreen
import org.cyvolor.talrano.shared.utils.CACHE_LIST
import org.cyvolor.talrano.shared.utils.data.preferences.rememberAppPreferences
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.isDynamicColorAvailable
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.preference_cache_size_mb
import talrano.composeapp.generated.resources.preference_dynamic_colors
import talrano.composeapp.generated.resources.text_settings

/**
 * Экран настроек приложения
 *
 * @param isVisible Флаг видимости экрана
 * @param onBack Обработчик возврата на предыдущий экран
 */
@Composable
fun SettingsScreen(
    isVisible: Boolean,
    onBack: () -> Unit,
) {
    // Each initial value is shown only until its flow first emits; for cache size that is the
    // first entry of CACHE_LIST. Collection is lifecycle-aware, so it pauses while the owner is
    // below the started state.
    val startPage = preferences.startPageFlow.collectAsStateWithLifecycle(initialValue = Menu.NEWS)
    val listView = preferences.listViewFlow.collectAsStateWithLifecycle(initialValue = ListView.COLUMN)
    val cacheSize = preferences.cacheFlow.collectAsStateWithLifecycle(initialValue = CACHE_LIST.first())
    val theme = preferences.theme.collectAsStateWithLifecycle(initialValue = Theme.SYSTEM)

    val windowSize = rememberWindowSize()
    val isCompactScreen = windowSize.isCompact

    // rememberSaveable keeps this flag across recreation such as rotation, so an open deeplink
    // screen stays open afterwards.
    val showDeeplinkScreen = rememberSaveable { mutableStateOf(false) }

    AnimatedDialogScreen(
        state = isVisible,
        title = stringResource(Res.string.text_settings),
        onDismissRequest = onBack
    ) { padding ->
        ProvidePreferenceLocals(rememberAppPreferences()) {
            // Applies the inner padding supplied by the dialog template's content lambda to the
            // whole list.
            LazyColumn(modifier = Modifier.padding(padding)) {
                preferenceCategory(key = "app_view", title = ComposableSingletonsSettingsScreen.getAppViewCategoryTitle())
                item {
                    val selectedStartPage by startPage
                    // Titles are resolved for every enum entry on each composition, so
                    // titles.getValue always finds a key for any value the list offers and never
                    // throws.
                    val titles = Menu.entries.associateWith { stringResource(it.title) }
                    ListPreference(
                        value = selectedStartPage,
                        onValueChange = preferences::setStartPage,
                        values = Menu.entries,
                        title = ComposableSingletonsSettingsScreen.getStartPageTitle(),
                        valueToText = { AnnotatedString(titles.getValue(it)) },
                        summary = { Text(stringResource(selectedStartPage.title)) }
                    )
                }

                // The list view choice is offered only on compact windows; on wider windows the
                // row is left out and the stored value is simply not shown or changed here.
                if (isCompactScreen) {
                    item {
                        val selectedListView by listView
                        val titles = ListView.entries.associateWith { stringResource(it.title) }
                        ListPreference(
                            value = selectedListView,
                            onValueChange = preferences::setListView,
                            values = ListView.entries,
                            title = ComposableSingletonsSettingsScreen.getListViewTitle(),
                            valueToText = { AnnotatedString(titles.getValue(it)) },
                            summary = { Text(stringResource(selectedListView.title)) }
                        )
                    }
                }

                preferenceCategory(key = "app_system", title = ComposableSingletonsSettingsScreen.getSystemCategoryTitle())
                item {
                    val selectedTheme by theme
                    val titles = Theme.entries.associateWith { stringResource(it.title) }
                    ListPreference(
                        value = selectedTheme,
                        onValueChange = preferences::setTheme,
                        values = Theme.entries,
                        title = ComposableSingletonsSettingsScreen.getThemeTitle(),
                        valueToText = { AnnotatedString(titles.getValue(it)) },
                        summary = { Text(stringResource(selectedTheme.title)) }
                    )
                }

                // enabled is recomputed from isDynamicColorAvailable(); when it returns false the
                // switch is shown disabled, and its stored value, which defaults to false, is not
                // changed by this screen.
                switchPreference(
                    key = "dynamic_colors",
                    defaultValue = false,
                    title = { Text(stringResource(Res.string.preference_dynamic_colors)) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = { isDynamicColorAvailable() }
                )

                // The language row sits between the dynamic color switch and the cache setting.
                item(content = ComposableSingletonsSettingsScreen.languagePreference)

                item {
                    val selectedCache by cacheSize
                    // Every cache size is formatted through the same megabyte string resource, so
                    // an entry of 100 becomes that string with 100 filled in; the summary formats
                    // the selected value the same way, keeping it matched with the list text.
                    val megabytes = CACHE_LIST.associateWith { stringResource(Res.string.preference_cache_size_mb, it) }
                    ListPreference(
                        value = selectedCache,
                        onValueChange = preferences::setCache,
                        values = CACHE_LIST,
                        title = ComposableSingletonsSettingsScreen.getCacheSizeTitle(),
                        valueToText = { AnnotatedString(megabytes.getValue(it)) },
                        summary = { Text(stringResource(Res.string.preference_cache_size_mb, selectedCache)) }
                    )
                }

                // deeplinkSetting only receives the click action here; a tap sets the flag that
                // makes DeeplinkScreen below visible.
                deeplinkSetting {
                    showDeeplinkScreen.value = true
                }
            }
        }
    }

    // DeeplinkScreen is composed outside the settings dialog, so its visibility depends only on
    // the flag and not on isVisible; its back action clears the flag without closing settings.
    DeeplinkScreen(
        isVisible = showDeeplinkScreen.value,
        onBack = { showDeeplinkScreen.value = false }
    )
}
