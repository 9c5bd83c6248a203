// A stand-in for Android's domain verification service, which Robolectric does not have. It answers
// the app's link state as the system would for a freshly installed app: the web domains its manifest
// declares for its activities, none of them verified or selected yet, and link handling allowed.
package org.cyvolor.talrano.stubs

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.content.pm.verify.domain.IDomainVerificationManager
import android.os.Process
import java.lang.reflect.Proxy
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

object DomainVerificationStandIn {
    fun install(context: Context) {
        val packageManager = context.packageManager
        val hosts = packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
            .flatMap { shadowOf(packageManager).getIntentFiltersForActivity(ComponentName(context, it.name)) }
            .flatMap { filter -> (0 until filter.countDataAuthorities()).map { filter.getDataAuthority(it).host } }
        // Every other method gives null here, unlike the system service, and each state carries a
        // fresh random identifier.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDomainVerificationManager::class.java)) { _, method, _ ->
            if (method.name != "getDomainVerificationUserState") null
            else DomainVerificationUserState(UUID.randomUUID(), context.packageName, Process.myUserHandle(), true, hosts.associateWith { 0 })
        } as IDomainVerificationManager
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager::class.java, service)
    }
}
