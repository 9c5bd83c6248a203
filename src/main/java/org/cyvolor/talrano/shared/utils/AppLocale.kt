/*
 * Applies an app locale from an optional language tag. It sets the JVM default, changes the
 * current Configuration, and on Android 13+ stores it through LocaleManager. It returns a
 * LocalContext binding for a provider.
 */
package org.cyvolor.talrano.shared.utils

import android.app.LocaleManager
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

object AppLocale {

    val current @Composable get() = getDefaultLocale(LocalContext.current)

    @Composable
    fun provides(
        value: String?
    ): ProvidedValue<*> {
        val context = LocalContext.current
        val configuration: Configuration = LocalConfiguration.current

        // A null value falls back to current.
        val languageTag = value ?: current
        val newLocale = Locale.forLanguageTag(languageTag)
        Locale.setDefault(newLocale)
        configuration.setLocale(newLocale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Keyed on newLocale, so the system call reruns only when the locale changes.
            LaunchedEffect(newLocale) {
                context.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList(newLocale)
            }
        }

        val localizedContext = context.createConfigurationContext(configuration)
        return LocalContext.provides(localizedContext)
    }
}
