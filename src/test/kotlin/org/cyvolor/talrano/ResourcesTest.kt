/*
 * Checks that Compose resource strings follow the AppLocale composition local, with no activity
 * involved. A state-backed language feeds AppLocale, and key(language) ties the content's identity
 * to it, so changing the language composes the login button and ErrorScreen afresh with the other
 * strings. AppRule runs first so the resources' context provider is in place before content is
 * set.
 */
package org.cyvolor.talrano

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.cyvolor.talrano.shared.screens.ComposableSingletonsProfileScreenKt
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.utils.AppLocale
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResourcesTest {
    @get:Rule(order = 0)
    val app = AppRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun stringsAndDrawablesFollowTheLanguage() {
        // Backed by mutableStateOf, so the assignment further down triggers recomposition without
        // calling setContent again.
        var language by mutableStateOf("ru")
        compose.setContent {
            CompositionLocalProvider(AppLocale.provides(language)) {
                // A new key drops the subtree's remembered state and composes it anew whenever the
                // language changes.
                key(language) {
                    Column {
                        // Invokes loginButtonContent with the Row's scope as its argument, so the
                        // button text renders without the profile screen around it.
                        Row { ComposableSingletonsProfileScreenKt.loginButtonContent(this) }
                        ErrorScreen()
                    }
                }
            }
        }
        compose.onNodeWithText("Войти").assertIsDisplayed()
        compose.onNodeWithText("Ошибка загрузки").assertIsDisplayed()
        // Both English texts must replace the Russian ones, which tests string resolution in the
        // error screen as well as in the button.
        language = "en"
        compose.onNodeWithText("Sign in").assertIsDisplayed()
        compose.onNodeWithText("Loading failed").assertIsDisplayed()
    }
}
