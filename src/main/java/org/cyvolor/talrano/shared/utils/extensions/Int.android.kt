/*
 * Turns an integer domain verification state into a text resource that the UI can show, with a
 * fallback label for unrecognised values.
 */
package org.cyvolor.talrano.shared.utils.extensions

import android.content.pm.verify.domain.DomainVerificationUserState
import android.os.Build

import org.cyvolor.talrano.shared.utils.ResourceText

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_turned_off
import talrano.composeapp.generated.resources.text_turned_on
import talrano.composeapp.generated.resources.text_unknown
import talrano.composeapp.generated.resources.text_verified

fun Int.toDomainStateString(): ResourceText {
    // The domain verification states are an Android 12 (S) platform API, so older versions get an
    // empty static string instead of a label.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return ResourceText.StaticString("")
    // Domain verification state: 0 - none, 1 - selected by user, 2 - verified
    return when(this){
        DomainVerificationUserState.DOMAIN_STATE_NONE -> ResourceText.StringResource(Res.string.text_turned_off)
        DomainVerificationUserState.DOMAIN_STATE_SELECTED -> ResourceText.StringResource(Res.string.text_turned_on)
        // Any other integer, including negatives, falls through to the unknown label.
        DomainVerificationUserState.DOMAIN_STATE_VERIFIED -> ResourceText.StringResource(Res.string.text_verified)
        else -> ResourceText.StringResource(Res.string.text_unknown)
    }
}
