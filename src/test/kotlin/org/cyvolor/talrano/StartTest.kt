/*
 * Checks that MainActivity opens on the calendar and fills it from the API started by AppRule, in
 * Russian at a fixed phone size.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w411dp-h891dp")
class StartTest {
    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensOnTheCalendarFilledFromTheApi() {
        // Fails if the heading never appears within 15 s, and also if it appears more than once.
        compose.waitUntilExactlyOneExists(hasText("Сейчас выходит"), 15_000)
        // Indexed with [0] because these texts may match several nodes; the first match must be on
        // screen.
        compose.onAllNodesWithText("Календарь")[0].assertIsDisplayed()
        compose.onAllNodesWithText("Фонари над Вейрой")[0].assertIsDisplayed()
    }
}
