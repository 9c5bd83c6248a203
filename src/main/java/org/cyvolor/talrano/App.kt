/*
 * Builds the app's root UI from the stored settings. App collects the theme, dynamic colour,
 * language and cache-size flows of the global preferences, so those must exist before it composes.
 * It swaps in a new image loader whenever the cache size changes, picks a colour scheme, and
 * provides the locale and one shared BarVisibility to everything below. Pages then lays out a
 * scaffold whose bottom bar and NavHost share one nav controller, with three routes: calendar,
 * anime and settings.
 */
package org.cyvolor.talrano

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okio.Path.Companion.toOkioPath
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.network.client.ImageInterceptor
import org.cyvolor.talrano.shared.screens.AnimeScreen
import org.cyvolor.talrano.shared.screens.CalendarScreen
import org.cyvolor.talrano.shared.screens.SettingsScreen
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.AppLocale
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.cyvolor.talrano.shared.utils.isDynamicColorAvailable
import org.cyvolor.talrano.shared.utils.navigation.BarVisibility
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_calendar
import talrano.composeapp.generated.resources.text_settings
import talrano.composeapp.generated.resources.vector_calendar
import talrano.composeapp.generated.resources.vector_settings

/** Images load through the API's address (relative paths) into a disk cache of the set size. */
fun imageLoader(context: Context, cacheMegabytes: Int): ImageLoader = ImageLoader.Builder(context)
    .components {
        // ImageInterceptor is registered as an object, so every loader built here uses the same
        // instance.
        add(ImageInterceptor)
        add(OkHttpNetworkFetcherFactory())
    }
    .diskCache {
        // The Long factors keep the byte count from overflowing Int: 250 megabytes gives 250 ×
        // 1,048,576 = 262,144,000 bytes.
        DiskCache.Builder()
            .directory(context.cacheDir.resolve("images").toOkioPath())
            .maxSizeBytes(cacheMegabytes * 1024L * 1024L)
            .build()
    }
    .build()

/**
 * The app: its theme, language and image loader from the settings, and its pages under a bottom
 * bar.
 */
@Composable
fun App() {
    val context = LocalContext.current
    // Each setting is collected while the lifecycle is at least started, and a new value
    // recomposes App.
    val theme by preferences.theme.collectAsStateWithLifecycle()
    val dynamicColors by preferences.dynamicColorsFlow.collectAsStateWithLifecycle()
    val language by preferences.languageFlow.collectAsStateWithLifecycle()
    val cache by preferences.cacheFlow.collectAsStateWithLifecycle()
    // Keyed on cache, remember runs this block only on first composition and when the size
    // changes. The process-wide loader is therefore replaced once per new size. It is built with
    // the application context, so it holds no activity.
    remember(cache) { SingletonImageLoader.setUnsafe(imageLoader(context.applicationContext, cache)) }

    val isDark = when (theme) {
        Theme.SYSTEM -> isSystemInDarkTheme()
        Theme.LIGHT -> false
        Theme.DARK -> true
    }
    // Dynamic colours need both the setting and platform support; otherwise the built-in scheme is
    // used. For example, with the setting on, no support and dark mode, the result is
    // darkColorScheme().
    val colorScheme = when {
        dynamicColors && isDynamicColorAvailable() -> if (isDark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        isDark -> darkColorScheme()
        else -> lightColorScheme()
    }
    // Created above key(language), so a language change keeps this controller and its back stack.
    val navController = rememberNavController()
    // One BarVisibility is remembered here and reached by screens through LocalBarVisibility;
    // Pages reads its isVisible to show or hide the bottom bar.
    CompositionLocalProvider(AppLocale.provides(language), LocalBarVisibility provides remember { BarVisibility() }) {
        // Every string is read again in the new language, on the same page.
        key(language) {
            MaterialTheme(colorScheme = colorScheme) { Pages(navController) }
        }
    }
}

/**
 * Draws the bottom bar and the page host; the bar shows only while BarVisibility allows it and a
 * non-anime route is current.
 */
@Composable
private fun Pages(navController: NavHostController) {
    // Read as state, so each navigation recomposes Pages and updates the bar's selection.
    val entry by navController.currentBackStackEntryAsState()
    val destination = entry?.destination
    val barVisibility = LocalBarVisibility.current
    // Pages this code has no screen for (catalog, watching, characters, people) are not opened.
    val onNavigate: (Screen) -> Unit = { if (it is Screen.Anime) navController.navigate(it) }
    Scaffold(
        bottomBar = {
            if (barVisibility.isVisible && destination?.hasRoute<Screen.Anime>() == false) {
                // Before the first entry exists, destination is null, and null == false is false,
                // so no bar is drawn.
                NavigationBar {
                    // popUpTo removes the entries above the calendar and launchSingleTop stops a
                    // second copy: Calendar → Settings, then a tap here, leaves Calendar.
                    NavigationBarItem(
                        selected = destination.hasRoute<Screen.Calendar>(),
                        onClick = { navController.navigate(Screen.Calendar) { popUpTo(Screen.Calendar); launchSingleTop = true } },
                        icon = { VectorIcon(Res.drawable.vector_calendar) },
                        label = { Text(stringResource(Res.string.text_calendar)) }
                    )
                    // Only launchSingleTop here, so Calendar → Settings keeps the calendar below
                    // and Back returns to it; tapping again adds nothing.
                    NavigationBarItem(
                        selected = destination.hasRoute<Screen.Settings>(),
                        onClick = { navController.navigate(Screen.Settings) { launchSingleTop = true } },
                        icon = { VectorIcon(Res.drawable.vector_settings) },
                        label = { Text(stringResource(Res.string.text_settings)) }
                    )
                }
            }
        }
    ) { padding ->
        // The calendar is the one start page with a screen here, whatever page is chosen.
        NavHost(navController, startDestination = Screen.Calendar, modifier = Modifier.padding(padding)) {
            composable<Screen.Calendar> { CalendarScreen(onNavigate) }
            // Anime pages can open one another through onNavigate, stacking up; this back callback
            // pops one.
            composable<Screen.Anime> { AnimeScreen(onNavigate) { navController.popBackStack() } }
            composable<Screen.Settings> { SettingsScreen(isVisible = true) { navController.popBackStack() } }
        }
    }
}
