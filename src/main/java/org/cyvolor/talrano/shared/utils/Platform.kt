package org.cyvolor.talrano.shared.utils

import android.content.Context
import android.os.Build
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** Text of an HTML fragment with its styles and links; null gives empty text. */
fun String?.fromHtml(): AnnotatedString = AnnotatedString.fromHtml(orEmpty())

/** Material You colours come from the wallpaper since Android 12. */
fun isDynamicColorAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/** Language tag of the locale the context shows its strings in. */
fun getDefaultLocale(context: Context): String = context.resources.configuration.locales[0].language
