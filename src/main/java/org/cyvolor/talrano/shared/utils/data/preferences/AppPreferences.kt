package org.cyvolor.talrano.shared.utils.data.preferences

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import me.zhanghai.compose.preference.Preferences
import org.cyvolor.talrano.shared.di.preferences

/** The app's settings as the preference rows read and write them. */
@Composable
fun rememberAppPreferences(): MutableStateFlow<Preferences> = preferences.flow
