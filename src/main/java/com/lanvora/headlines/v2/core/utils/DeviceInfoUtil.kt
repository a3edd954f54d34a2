package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.Size

/**
 * Carrier and network type may be null; the advertising id is always returned as a String.
 */
interface DeviceInfoUtil {
    val osVersion: String
    val sdkVersion: Int
    val isTablet: Boolean
    val manufacturer: String
    val model: String
    val deviceId: String
    val userAgent: String
    val locale: String
    val language: String
    val statusBarHeight: Int
    val fontScale: Float
    val screenSize: Size
    val screenWidthInPixels: Int
    val screenHeightInPixels: Int
    val screenDensity: Float
    val scaledDensity: Float
    val dpi: Int
    val isLandscape: Boolean
    val installReferrer: Boolean?
    suspend fun fetchCarrier(): String?
    suspend fun fetchNetworkType(): String?
    suspend fun fetchAdvertisingId(): String
    fun resetState()
    fun clearCache()
    /**
     * Returns whole pixels as an Int.
     */
    fun dpToPx(dp: Float): Int
}
