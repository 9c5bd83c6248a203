package org.cyvolor.talrano.shared.utils.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links outside the app. */
interface IAction {
    fun openLink(url: String)
}

/** Opens a link in the app that handles it, such as the browser. */
class AndroidLinkHandler(private val context: Context) : IAction {
    override fun openLink(url: String) {
        // NEW_TASK is needed because context may be a non-Activity Context.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
