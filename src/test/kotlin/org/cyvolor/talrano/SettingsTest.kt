/*
 * Drives the settings screen of MainActivity in Russian and checks that each choice is stored in
 * preferences and also takes effect: start page, list view, theme, dynamic colours, image cache
 * size and language. The first test then recreates the activity to see the stored values shown
 * again and the updates dialog drawn as a grid. The second installs DomainVerificationStandIn
 * before opening the link-opening screen, then checks its domain states, the system settings
 * intent and back navigation. Both helpers use the shared compose rule, and openSettings must run
 * before any choose call.
 */
package org.cyvolor.talrano

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.stubs.DomainVerificationStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w411dp-h891dp")
class SettingsTest {
    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Opens a setting row, then picks the value. onFirst keeps the call from failing when the
     * value text matches more than one node.
     */
    private fun choose(row: String, value: String) {
        compose.onNodeWithText(row).performClick()
        compose.onAllNodesWithText(value).onFirst().performClick()
        compose.waitForIdle()
    }

    /**
     * Waits for the calendar before tapping the settings tab, then for the first settings row, so
     * the choose calls find their rows.
     */
    private fun openSettings() {
        compose.waitFor("Сейчас выходит")
        compose.onNodeWithText("Настройки").performClick()
        compose.waitFor("Начальная страница")
    }

    @Test
    fun eachSettingIsStoredAndTakesEffect() {
        openSettings()
        choose("Начальная страница", "Новости")
        choose("Вид списков", "Сетка")
        choose("Тема", "Тёмная")
        compose.onNodeWithText("Динамические цвета").performClick()
        choose("Размер кэша изображений", "256 МБ")
        // These asserts read the preference flows directly, so they check what was stored rather
        // than what the screen shows.
        assertEquals(Menu.NEWS, preferences.startPageFlow.value)
        assertEquals(ListView.GRID, preferences.listViewFlow.value)
        assertEquals(Theme.DARK, preferences.theme.value)
        assertTrue(preferences.dynamicColorsFlow.value)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // 256 МБ is 256 × 1024 × 1024 = 268,435,456 bytes. The singleton image loader's disk cache
        // must already report that maximum, so the setting reaches Coil.
        assertEquals(256L * 1024 * 1024, SingletonImageLoader.get(context).diskCache!!.maxSize)
        // Captures the root and samples the pixel two rows above the bottom edge, at mid-width. A
        // luminance below 0.5 there means the dark theme is being drawn.
        val pixels = compose.onAllNodes(isRoot()).onFirst().captureToImage().toPixelMap()
        assertTrue(pixels[pixels.width / 2, pixels.height - 2].luminance() < 0.5f)

        // Once English is chosen, the labels switch language, so the wait below is on "Start
        // page".
        choose("Язык", "English")
        compose.waitFor("Start page")
        assertEquals("en", preferences.languageFlow.value)

        // A new activity shows the stored values, and the updates list of the calendar is a grid.
        compose.activityRule.scenario.recreate()
        // After recreate, every stored value must be shown again, now in English.
        for (value in listOf("News", "Grid", "Dark", "256 MB", "English")) compose.waitFor(value)
        // onFirst, because the text "Calendar" can match more than one node.
        compose.onAllNodesWithText("Calendar").onFirst().performClick()
        compose.waitFor("Anime updates")
        compose.clickIconBeside("Anime updates")
        compose.waitFor("Updates")
        // Lists report one column, rows (and the pager) one row; the grid reports neither.
        compose.onNode(SemanticsMatcher("a grid") {
            // A node without CollectionInfo gives null, which is not true, so it never matches. A
            // node with one column (a list) or one row (a row or the pager) fails the check. Only
            // a node reporting neither matches.
            it.config.getOrNull(SemanticsProperties.CollectionInfo)?.let { info -> info.columnCount != 1 && info.rowCount != 1 } == true
        }).assertExists()
    }

    @Test
    fun deepLinkScreenListsTheDomainsAndOpensTheSystemSettings() {
        // Installed before settings are opened, so the link-opening screen lists its domains and
        // states.
        DomainVerificationStandIn.install(ApplicationProvider.getApplicationContext())
        openSettings()
        compose.onNodeWithText("Открытие ссылок").performClick()
        compose.waitFor("Открытие ссылок сайта в приложении")
        for (domain in listOf("shikimori.one", "shikimori.me")) compose.onNodeWithText(domain).assertExists()
        // The counts are exact: one enabled state and two disabled ones, with no extra matches
        // anywhere on the screen.
        compose.onAllNodesWithText("Включено").assertCountEquals(1)
        compose.onAllNodesWithText("Выключено").assertCountEquals(2)
        compose.onNodeWithText("В настройки").performClick()
        // nextStartedActivity takes the intent the button started from Robolectric's record for
        // the application.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        // Action and data are compared as one pair, so a single assert covers both; the data must
        // be this app's package URI.
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS to "package:org.cyvolor.talrano", intent.action to intent.dataString)
        compose.back()
        // After going back, no node with the screen's title may remain.
        compose.onAllNodesWithText("Открытие ссылок сайта в приложении").fetchSemanticsNodes().let { assertTrue(it.isEmpty()) }
    }
}
