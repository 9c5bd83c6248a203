package org.cyvolor.talrano.shared.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

// The app links of the manifest and whether the system lets the app open them (Android 12+).

/** Each domain of the app's links with its state: 0 none, 1 selected by the user, 2 verified. */
fun Context.getLinkDomains(): Map<String, Int> {
    // Domain verification exists from Android 12 (S) only, so older systems report no domains.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return emptyMap()
    // A missing service or user state also yields an empty map.
    return getSystemService(DomainVerificationManager::class.java)
        ?.getDomainVerificationUserState(packageName)?.hostToStateMap.orEmpty()
}

fun Context.isLinkHandlingAllowed(): Boolean {
    // Below Android 12 the check is skipped and handling counts as allowed; on 12+ a missing
    // service or state counts as not allowed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
    return getSystemService(DomainVerificationManager::class.java)
        ?.getDomainVerificationUserState(packageName)?.isLinkHandlingAllowed ?: false
}

/** Opens the system screen where the user lets the app open its links. */
fun Context.openAppLinksSettings() {
    // Older systems lack the open-by-default screen, so they get the app's details screen instead.
    val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS
    else Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // NEW_TASK is needed because this Context may not be an Activity. The package: URI picks this
    // app's own page.
    startActivity(Intent(action, Uri.parse("package:$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
