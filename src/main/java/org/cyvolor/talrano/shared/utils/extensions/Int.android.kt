package org.cyvolor.talrano.shared.utils.extensions

import android.os.Build

import org.cyvolor.talrano.shared.utils.ResourceText

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_turned_off
import talrano.composeapp.generated.resources.text_turned_on
import talrano.composeapp.generated.resources.text_unknown
import talrano.composeapp.generated.resources.text_verified

fun Int.toDomainStateString(): ResourceText {
    // Below Android 12 (S) there is no state to show, so an empty label is returned for every
    // value.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return ResourceText.StaticString("")
    // Domain verification state: 0 - none, 1 - selected by user, 2 - verified
    return when(this){
        0 -> ResourceText.StringResource(Res.string.text_turned_off)
        1 -> ResourceText.StringResource(Res.string.text_turned_on)
        2 -> ResourceText.StringResource(Res.string.text_verified)
        else -> ResourceText.StringResource(Res.string.text_unknown)
    }
}
