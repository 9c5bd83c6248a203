package org.cyvolor.talrano.shared.utils.data.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow
import me.zhanghai.compose.preference.Preferences
import me.zhanghai.compose.preference.createPreferenceFlow
import org.cyvolor.talrano.shared.di.preferences

/** The app's settings file as the preference rows read and write it. */
@Composable
fun rememberAppPreferences(): MutableStateFlow<Preferences> =
    remember { createPreferenceFlow(preferences.sharedPreferences) }
