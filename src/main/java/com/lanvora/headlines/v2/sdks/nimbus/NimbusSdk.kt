/*
 * Sets up the Nimbus ad SDK in one call. It first initializes the SDK with an app id and API key
 * from resolved strings. It then replaces the shared request App description with values from
 * resolved strings, resources and app info. Last, it sets the session id to the device id and
 * turns test mode off.
 */
package com.lanvora.headlines.v2.sdks.nimbus

import android.content.Context
import com.adsbynimbus.Nimbus
import com.adsbynimbus.openrtb.request.App
import com.adsbynimbus.request.RequestManager
import com.adsbynimbus.request.app
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver

class NimbusSdk(
    private val context: Context,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil
) {

    fun initializeNimbus() {
        Nimbus.initialize(
            context,
            stringResolver.resolve(R.string.nimbus_app_id),
            stringResolver.resolve(R.string.nimbus_api_key)
        )
        RequestManager.app = App().also {
            it.name = stringResolver.resolve(R.string.nimbus_app_name)
            it.bundle = stringResolver.resolve(R.string.nimbus_app_bundle_key)
            // The store URL is the Play Store details prefix followed by the app id, e.g. prefix
            // plus "com.example" for an app id of "com.example".
            it.storeurl = STORE_URL_PREFIX + appInfoUtil.getAppId()
            it.domain = context.resources.getString(R.string.lockscreen_server_development_base_url)
            it.ver = appInfoUtil.getPackageVersionName()
        }
        Nimbus.sessionId = deviceInfoUtil.getDeviceId()
        Nimbus.testMode = false
    }

    companion object {
        private const val STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id="
    }
}
