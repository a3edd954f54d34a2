/*
 * Reads advertising ID info from Google Play services and falls back to defaults when the lookup
 * fails.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil

class AdvertisingInfoUtilImpl(private val context: Context) : AdvertisingInfoUtil {

    /**
     * Each call does its own lookup. A failure or a null ID yields an empty string.
     */
    override fun getAdvertisingId(): String =
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            .getOrNull()
            ?.id ?: ""

    /**
     * A failed lookup reports ad tracking as not limited.
     */
    override fun isLimitAdTrackingEnabled(): Boolean =
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            .getOrNull()
            ?.isLimitAdTrackingEnabled ?: false
}
