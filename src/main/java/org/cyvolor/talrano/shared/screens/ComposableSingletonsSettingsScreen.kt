/*
 * Holds the settings screen's composable title lambdas and one language list item, each created
 * once as a field of this singleton object. The getters hand out the stored title lambdas.
 * languagePreference is a ready-made lazy-list item that shows the current app language, lists the
 * available languages by localized name and saves a choice through preferences.
 */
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

object ComposableSingletonsSettingsScreen {
    /**
     * Each title lambda calls stringResource only when it composes, so the text is looked up at
     * display time, not when the object is initialized.
     */
    private val appViewCategoryTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_category_app_view))
    }

    private val startPageTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_start_page))
    }

    private val listViewTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_list_view))
    }

    private val systemCategoryTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_category_system))
    }

    /**
     * This lambda is also passed as the title of languagePreference, so getLanguageTitle callers
     * and that list item share one instance.
     */
    private val languageTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_language))
    }

    private val themeTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_theme))
    }

    /**
     * The current value and every option are language tags that Locale.forLanguageTag turns into
     * Locales before getLocalizedName renders them. For example, the tag "de" becomes a Locale
     * with language "de". The remember keyed on preferences rebuilds the setLanguage reference
     * only when the preferences instance changes, so recompositions reuse the same callback
     * object.
     */
    val languagePreference: @Composable LazyItemScope.() -> Unit = {
        val currentLanguage = AppLocale.current
        val onChangeLanguage = remember(preferences) { preferences::setLanguage }

        ListPreference(
            value = currentLanguage,
            onValueChange = onChangeLanguage,
            values = AppLanguages.list,
            title = languageTitle,
            valueToText = {
                val localeDisplayName = Locale.forLanguageTag(it).getLocalizedName()
                AnnotatedString(localeDisplayName)
            },
            summary = {
                Text(Locale.forLanguageTag(currentLanguage).getLocalizedName())
            }
        )
    }

    private val cacheSizeTitle: @Composable () -> Unit = {
        Text(stringResource(Res.string.preference_cache_size))
    }

    /**
     * This getter and the ones below only return the stored field, so each call yields the same
     * lambda instance.
     */
    fun getAppViewCategoryTitle(): @Composable () -> Unit {
        return appViewCategoryTitle
    }

    fun getStartPageTitle(): @Composable () -> Unit {
        return startPageTitle
    }

    fun getListViewTitle(): @Composable () -> Unit {
        return listViewTitle
    }

    fun getSystemCategoryTitle(): @Composable () -> Unit {
        return systemCategoryTitle
    }

    fun getLanguageTitle(): @Composable () -> Unit {
        return languageTitle
    }

    fun getThemeTitle(): @Composable () -> Unit {
        return themeTitle
    }

    /**
     * cacheSizeTitle is declared after languagePreference, but the object is fully initialized
     * before this getter can run, so the order does not matter here.
     */
    fun getCacheSizeTitle(): @Composable () -> Unit {
        return cacheSizeTitle
    }
}
