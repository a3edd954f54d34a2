package com.lanvora.headlines.v2.data.network.factories

import android.content.Context
import android.os.Build
import com.lanvora.headlines.proto.AppContext
import java.util.Locale

/** Builds the AppContext every headlines request carries: the session token and this app and device. */
class AppContextFactory(private val context: Context) {
    fun create(token: String): AppContext =
        AppContext.newBuilder()
            .setSessionToken(token)
            .setPackageName(context.packageName)
            .setAppVersion(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
            .setLocale(Locale.getDefault().toLanguageTag())
            .setOsVersion(Build.VERSION.RELEASE)
            .setDeviceModel(Build.MODEL)
            .build()
}
