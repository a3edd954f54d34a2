/*
 * Gives the device's advertising id and whether ad tracking is limited.
 */
package com.lanvora.headlines.v2.core.utils

interface AdvertisingInfoUtil {
    fun getAdvertisingId(): String

    fun isLimitAdTrackingEnabled(): Boolean
}
