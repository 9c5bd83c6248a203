package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import me.zhanghai.compose.preference.ListPreference
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.AppLocale
import org.cyvolor.talrano.shared.utils.extensions.getLocalizedName
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.preference_cache_size
import talrano.composeapp.generated.resources.preference_category_app_view
import talrano.composeapp.generated.resources.preference_category_system
import talrano.composeapp.generated.resources.preference_language
import talrano.composeapp.generated.resources.preference_list_view
import talrano.composeapp.generated.resources.preference_start_page
import talrano.composeapp.generated.resources.preference_theme
import unnamed.AppLanguages

/**
 * Holds the settings screen's composable content as single shared instances, so callers reuse the
 * same lambda objects across recompositions instead of allocating new ones.
 */
object ComposableSingletonsSettingsScreen {
    private val lambda1117633677: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_category_app_view))
    }

    private val lambda1473863370: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_start_page))
    }

    private val lambda999303887: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_list_view))
    }

    private val lambda344590198: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_category_system))
    }

    private val lambda760964818: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_language))
    }

    /**
     * Title for the theme row.
     */
    private val lambdaNeg916058509: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_theme))
    }

    /**
     * Language row for the settings list. The stored value is a language tag from
     * AppLanguages.list, and each tag is rendered through Locale.forLanguageTag, so list entries
     * must be valid BCP 47 tags.
     */
    val lambda1048355291: @Composable LazyItemScope.() -> Unit = {
        val currentLanguage = AppLocale.current
        val onChangeLanguage = remember(preferences) { preferences::setLanguage }

        ListPreference(
            value = currentLanguage,
            onValueChange = onChangeLanguage,
            values = AppLanguages.list,
            title = lambda760964818,
            valueToText = {
                val localeDisplayName = Locale.forLanguageTag(it).getLocalizedName()
                AnnotatedString(localeDisplayName)
            },
            summary = {
                Text(Locale.forLanguageTag(currentLanguage).getLocalizedName())
            }
        )
    }

    private val lambdaNeg1856979151: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_cache_size))
    }

    /**
     * Read-only accessors; the backing lambdas stay private so no caller can swap the shared
     * instances.
     */
    fun getLambda1117633677(): @Composable () -> Unit {
        return lambda1117633677
    }

    fun getLambda1473863370(): @Composable () -> Unit {
        return lambda1473863370
    }

    fun getLambda999303887(): @Composable () -> Unit {
        return lambda999303887
    }

    fun getLambda344590198(): @Composable () -> Unit {
        return lambda344590198
    }

    fun getLambda760964818(): @Composable () -> Unit {
        return lambda760964818
    }

    fun getLambdaNeg916058509(): @Composable () -> Unit {
        return lambdaNeg916058509
    }

    fun getLambdaNeg1856979151(): @Composable () -> Unit {
        return lambdaNeg1856979151
    }
}
