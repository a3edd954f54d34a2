package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.Size

/**
 * The device, its screen and its lock state. The diagonal size and the device type are computed
 * once and then cached.
 */
interface DeviceInfoUtil {
    fun getUserAgent(): String

    /** Width and height in pixels, e.g. "1080x2400". */
    fun getScreenResolution(): String

    fun getDeviceModel(): String

    fun getDeviceId(): String

    fun getOsVersion(): String

    fun getTimeZone(): String

    /** The current time in milliseconds, as text. */
    fun getTimestamp(): String

    fun getDeviceManufacturer(): String

    fun getSdkVersion(): Int

    fun getScreenWidthInPixels(): Int

    fun getScreenHeightInPixels(): Int

    fun getScreenDensity(): Float

    fun getDpi(): Int

    fun isDeviceSecure(): Boolean

    fun isLandscape(): Boolean

    fun getLanguage(): String

    fun getLocale(): String

    /** Null when the setting cannot be read. */
    fun isUserSetupComplete(): Boolean?

    suspend fun isDeviceTablet(): Boolean

    suspend fun getDeviceDiagonalSizeInInches(): Double

    /** "tablet" or "phone". */
    suspend fun getDeviceType(): String

    /**
     * Returns whole pixels as an Int.
     */
    fun dpToPx(dp: Float): Int

    fun getScreenSize(): Size

    fun getStatusBarHeight(): Int

    fun isDeviceLocked(): Boolean

    fun getYDpi(): Float

    fun getXDpi(): Float
}
