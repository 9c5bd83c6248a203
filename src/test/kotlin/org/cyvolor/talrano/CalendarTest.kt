/*
 * Drives MainActivity under Robolectric in Russian at a fixed phone size and checks the calendar
 * screen only through the text it shows. AppRule is rule order 0, so the API address and the
 * resources' context provider exist before the compose rule (order 1) launches the activity. One
 * test walks the featured screen, the schedule tab, the paged updates dialog and an anime page.
 * The other turns on failing responses at the shared ApiServer to reach the error screen, then
 * checks that retrying loads the calendar again.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w411dp-h891dp")
class CalendarTest {
    /**
     * Order 0 makes this the outer rule, so its before() runs before the activity is created.
     */
    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun featuredScheduleUpdatesAndAnAnimePage() {
        // The calendar loads over HTTP, so this waits up to 15 s before the display checks below,
        // which would fail on an empty screen.
        compose.waitFor("Сейчас выходит")
        compose.onNodeWithText("Случайное").assertIsDisplayed()
        compose.onNodeWithText("Обновления аниме").assertIsDisplayed()
        // The airing chevron asks for the catalog, which has no screen here: the calendar stays.
        compose.clickIconBeside("Сейчас выходит")
        compose.onNodeWithText("Сейчас выходит").assertIsDisplayed()

        compose.onNodeWithText("Расписание").performClick()
        // Each of the three days must appear within 15 s; waitFor throws on the first day that
        // does not.
        for (day in listOf("2 марта 2026", "3 марта 2026", "4 марта 2026")) compose.waitFor(day)
        compose.onNodeWithText("Главное").performClick()

        // The updates dialog pages on: the second page's items exist once the first is scrolled through.
        compose.clickIconBeside("Обновления аниме")
        compose.waitFor("Обновления")
        // onLast takes the last node with a scroll-to-index action, so the dialog's list must come
        // after the calendar's lists in the semantics tree.
        val list = compose.onAllNodes(hasScrollToIndexAction()).onLast()
        list.performScrollToIndex(19)
        // Index 29 only exists once the second page has arrived, so the scroll is retried up to 50
        // times, 100 ms apart (about 5 s); the loop itself never fails the test.
        for (attempt in 1..50) {
            if (runCatching { list.performScrollToIndex(29) }.isSuccess) break
            Thread.sleep(100)
        }
        // Repeated outside runCatching so that, if the second page never loaded, the test fails
        // here with the scroll's own error.
        list.performScrollToIndex(29)

        compose.onNodeWithText("Приливная комета").performClick()
        compose.waitFor("Приливная комета / Tidal Comet")
    }

    @Test
    fun aFailedLoadShowsTheErrorScreenAndRetryLoadsAgain() {
        compose.waitFor("Сейчас выходит")
        // Posting "true" to /stub/failing switches the shared server into failing mode for the
        // load triggered below.
        app.call("/stub/failing", "POST", "true")
        // The finally block posts "false" even when the wait throws, so the shared server does not
        // stay failing for later tests.
        try {
            compose.clickIconBeside("Календарь")
            compose.waitFor("Ошибка загрузки")
        } finally {
            app.call("/stub/failing", "POST", "false")
        }
        // Retry can succeed because failing mode was already switched off in the finally block.
        compose.onNodeWithText("Повторить").performClick()
        compose.waitFor("Сейчас выходит")
    }
}
