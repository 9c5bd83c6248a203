/*
 * Robolectric Compose tests that start MainActivity against the server run by AppRule and drive
 * one anime's page through its on-screen text. The signed-out test walks the page's fields,
 * dialogs, sections and menu. The second test makes the server fail, checks the error screen, then
 * retries. The signed-in test checks that favouring, rating and comment changes reach the API,
 * reading the results back from the server with app.call rather than from the screen.
 */
package org.cyvolor.talrano

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The qualifiers fix Russian strings and the screen size, so every text match below depends on
 * them; a different locale would break the lookups.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w411dp-h891dp")
class AnimeScreenTest {
    /**
     * Order 0 makes this the outer rule, so it is set up before the activity rule launches
     * MainActivity and is torn down after it.
     */
    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The header shows both titles joined by " / ", so waiting for it shows the anime page has
     * loaded, not just a list entry.
     */
    private val title = "Фонари над Вейрой / Lanterns Over Veyra"

    private fun openAnime() {
        compose.waitFor("Сейчас выходит")
        // The short title can match more than one node on the home screen, so the first one is
        // clicked.
        compose.onAllNodesWithText("Фонари над Вейрой").onFirst().performClick()
        compose.waitFor(title)
    }

    @Test
    fun pageAndDialogsSignedOut() {
        openAnime()
        for (line in listOf("Тип: TV Сериал", "Оценка: 8.42", "Статус: Онгоинг", "Эпизоды: 12 / 24", "Первоисточник: Манга", "Рейтинг: PG-13", "Фэнтези")) {
            compose.onNodeWithText(line).assertExists()
        }
        // The poster opens over the page: back closes it and the page stays.
        compose.clickIconBeside("Тип: TV Сериал")
        compose.back()
        compose.onNodeWithText(title).assertExists()

        for (line in listOf("Студия: Studio Quillwork", "Длительность эпизода: 24 мин.")) compose.scrollTo(line)
        compose.onNodeWithText("Статистика").performClick()
        compose.waitFor("В списках")
        compose.back()
        compose.onNodeWithText("Озвучка").performClick()
        compose.waitFor("Harbour Dub")
        compose.back()
        compose.onNodeWithText("Субтитры").performClick()
        compose.waitFor("NightSubs")
        compose.back()

        compose.scrollTo("Связанное")
        compose.clickIconBeside("Связанное")
        compose.waitFor("Франшиза")
        compose.onNodeWithText("Хронология").assertExists()
        compose.back()
        for (section in listOf("Персонажи", "Авторы")) {
            compose.scrollTo(section)
            compose.clickIconBeside(section)
            // An opened section repeats the heading over the page, so two matching nodes show it
            // opened, and back should leave one.
            compose.onAllNodesWithText(section).assertCountEquals(2)
            compose.back()
        }

        // A screenshot of the row opens the viewer, which closes to the page; one of the grid
        // returns to the grid.
        compose.scrollTo("Кадры")
        // The count of "Кадры" nodes tracks depth: one on the page, two once the viewer or the
        // grid is open.
        compose.clickIconBeside("Кадры", next = 1)
        compose.onAllNodesWithText("Кадры").assertCountEquals(2)
        compose.back()
        compose.onAllNodesWithText("Кадры").assertCountEquals(1)
        compose.clickIconBeside("Кадры")
        // A tap at (100, 150) on the grid opens a screenshot; then one back returns to the grid
        // (still two) and a second back returns to the page (one).
        compose.onAllNodes(isRoot()).onFirst().performTouchInput { click(Offset(100f, 150f)) }
        compose.onAllNodesWithText("Кадры").assertCountEquals(2)
        compose.back()
        compose.onAllNodesWithText("Кадры").assertCountEquals(2)
        compose.back()
        compose.onAllNodesWithText("Кадры").assertCountEquals(1)

        compose.scrollTo("Видео")
        compose.clickIconBeside("Видео")
        for (kind in listOf("Трейлеры", "Опенинги и эндинги", "Клипы")) compose.waitFor(kind)
        compose.back()

        compose.scrollTo("Похожее")
        compose.onNodeWithText("Похожее").performClick()
        compose.onAllNodesWithText("Заводной сад").onFirst().performClick()
        compose.waitFor("Заводной сад / Clockwork Orchard")
        compose.back()
        compose.waitFor(title)
        compose.back()

        // The menu sheet: copy the page's address, the links (back returns to the sheet), the link.
        compose.onNodeWithTag("more").performClick()
        compose.onNodeWithText("Копировать источник").performClick()
        compose.waitForIdle()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The copied text is the anime's address on the server AppRule runs, for anime id 1.
        assertEquals("${app.api}/animes/1", context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        compose.onNodeWithText("Показать ссылки").performClick()
        compose.waitFor("Официальный сайт")
        compose.back()
        compose.onNodeWithText("Ник на сайте").performClick()
        compose.waitForIdle()
        // Under Robolectric the started activity is only recorded, so the intent fired by the "Ник
        // на сайте" item is read from the shadow and checked.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "${app.api}/animes/1", opened.action to opened.dataString)
        compose.back()

        compose.onNodeWithTag("comments").performClick()
        compose.waitFor("Anyone read the manga?")
        // No "Изменить" buttons should show while signed out.
        compose.onAllNodesWithText("Изменить").assertCountEquals(0)
        compose.back()
        // Signed out there are no favourite and rate buttons.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("fab"))).assertCountEquals(0)
    }

    @Test
    fun aFailedLoadShowsTheErrorScreenAndRetryLoadsAgain() {
        compose.waitFor("Сейчас выходит")
        // The failing flag is cleared in finally, so the server recovers before "Повторить" is
        // pressed, and it is cleared even if the wait fails.
        app.call("/stub/failing", "POST", "true")
        try {
            compose.onAllNodesWithText("Фонари над Вейрой").onFirst().performClick()
            compose.waitFor("Ошибка загрузки")
        } finally {
            app.call("/stub/failing", "POST", "false")
        }
        compose.onNodeWithText("Повторить").performClick()
        compose.waitFor(title)
    }

    @Test
    fun signedInWritesReachTheApi() {
        app.signIn()
        openAnime()
        // By their order, fab[0] toggles the favourite and fab[1] opens the rate dialog.
        val fab = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("fab")))
        // Reads the rate of user 1 for anime 1 from the server, so the checks do not depend on
        // what the UI shows.
        fun rate() = app.call("/api/v2/user_rates?user_id=1&target_id=1")
        // Every server-side check polls for up to 10 seconds.
        fun until(check: () -> Boolean) = compose.waitUntil(10_000) { check() }
        // The rate dialog closes once the app has the API's answer.
        fun saved(check: () -> Boolean) {
            until(check)
            until { compose.onAllNodesWithText("Моя оценка").fetchSemanticsNodes().isEmpty() }
        }

        fab[0].performClick()
        until { "\"favoured\":true" in app.call("/api/animes/1") }

        fab[1].performClick()
        compose.onNodeWithText("Смотрю").performClick()
        // Three presses of the first "+" should give the score 3 checked below; one more press
        // later gives 4.
        repeat(3) { compose.onAllNodesWithText("+").onFirst().performClick() }
        compose.onNodeWithText("Добавить").performClick()
        saved { "\"status\":\"watching\"" in rate() && "\"score\":3" in rate() }
        fab[1].performClick()
        compose.onAllNodesWithText("+").onFirst().performClick()
        compose.onNodeWithText("Сохранить").performClick()
        saved { "\"score\":4" in rate() }
        fab[1].performClick()
        compose.onNodeWithText("Удалить").performClick()
        // Once the rate is deleted, the server returns an empty array for this query.
        saved { rate() == "[]" }

        // Reads the comments of topic 501 straight from the server.
        fun comments() = app.call("/api/comments?commentable_id=501&commentable_type=Topic")
        compose.onNodeWithTag("comments").performClick()
        compose.waitFor("Anyone read the manga?")
        compose.onNodeWithTag("comment_field").performTextReplacement("Written in a test")
        // The toggle sets the off-topic flag; the regex checks that flag together with the body.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithTag("send").performClick()
        // [^}]* keeps the match inside one JSON object, so the body and the off-topic flag must
        // belong to the same comment.
        until { Regex(""""body":"Written in a test"[^}]*"is_offtopic":true""") in comments() }
        compose.waitFor("Written in a test")
        compose.onAllNodesWithText("Изменить").onFirst().performClick()
        compose.onNodeWithTag("comment_field").performTextReplacement("Changed in a test")
        compose.onNodeWithTag("send").performClick()
        until { "Changed in a test" in comments() }
        compose.waitFor("Changed in a test")
        // Deleting takes a confirmation; the first "Удалить" is expected to belong to the comment
        // just changed.
        compose.onAllNodesWithText("Удалить").onFirst().performClick()
        compose.onNodeWithText("Подтвердить").performClick()
        until { "Changed in a test" !in comments() }
        // The other comment still being there shows that only the test's own comment was removed.
        assertTrue("Agreed." in comments())
    }
}
