/*
 * Reports device, display, locale and lock-screen facts from Android platform APIs. Screen pixel
 * metrics all come from getScreenSize, which is read again on each call. The diagonal size
 * combines those pixels with xdpi and ydpi and is stored in the session cache, and getDeviceType
 * and isDeviceTablet both build on that value. Reads that can fail, such as the user agent, the
 * setup flag and the status bar height, fall back to an empty string, null or 0 instead of
 * throwing.
 */
package com.lanvora.headlines.v2.data.utils

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebSettings
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt
import timber.log.Timber

@SuppressLint
class DeviceInfoUtilImpl(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val cacheSessionDataSource: CacheSessionDataSource
) : DeviceInfoUtil {

    override fun getUserAgent(): String {
        // Any failure from the WebView user agent lookup gives an empty string, and that includes
        // errors as well as exceptions.
        return try {
            WebSettings.getDefaultUserAgent(context)
        } catch (ignored: Throwable) {
            ""
        }
    }

    /**
     * Width then height, for example "1080x2400", so the two values swap when the device rotates.
     */
    override fun getScreenResolution(): String = "${this.getScreenWidthInPixels()}x${this.getScreenHeightInPixels()}"

    override fun getDeviceModel(): String = Build.MODEL

    override fun getDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun getTimeZone(): String = TimeZone.getDefault().id

    override fun getTimestamp(): String = System.currentTimeMillis().toString()

    override fun getDeviceManufacturer(): String = Build.MANUFACTURER

    override fun getSdkVersion(): Int = Build.VERSION.SDK_INT

    override fun getScreenWidthInPixels(): Int = this.getScreenSize().width

    override fun getScreenHeightInPixels(): Int = this.getScreenSize().height

    override fun getScreenDensity(): Float = this.context.resources.displayMetrics.density

    override fun getDpi(): Int = this.context.resources.displayMetrics.densityDpi

    override fun isDeviceSecure(): Boolean = this.keyguardManager.isKeyguardSecure()

    override fun isLandscape(): Boolean =
        this.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Gives a localized language name such as "English", unlike getLocale, which gives a tag such
     * as "en-US".
     */
    override fun getLanguage(): String = Locale.getDefault().displayLanguage

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    /**
     * Returns one of three results: true when the setting is 1, false for any other value, and
     * null when the setting is absent.
     */
    override fun isUserSetupComplete(): Boolean? {
        return try {
            val userSetupComplete = Settings.Secure.getInt(context.contentResolver, "user_setup_complete")
            Timber.d("Settings.Secure.getInt('user_setup_complete') = $userSetupComplete")
            userSetupComplete == 1
        } catch (e: Settings.SettingNotFoundException) {
            Timber.d(e, "Unable to read 'user_setup_complete' flag from system settings")
            null
        }
    }

    override suspend fun isDeviceTablet(): Boolean = this.getDeviceType() == "tablet"

    // Uses the cached value when present, otherwise computes it from the screen size and dpi and caches it.
    override suspend fun getDeviceDiagonalSizeInInches(): Double =
        this.cacheSessionDataSource.getCachedDeviceDiagonalSizeInInches() ?: runCatching {
            // This block runs only on a cache miss. If it fails, the result is 0.0, which is
            // cached for the session like a real value and makes getDeviceType report a phone.
            val screenWidth = this.getScreenWidthInPixels().toFloat()
            val screenHeight = this.getScreenHeightInPixels().toFloat()

            // The short side is paired with xdpi and the long side with ydpi in either
            // orientation. For 1080x2400 at 400 dpi each way, 2.7 and 6.0 inches give sqrt(43.29)
            // ≈ 6.58, a phone.
            val shortestSide = minOf(screenWidth, screenHeight)
            val longestSide = maxOf(screenWidth, screenHeight)

            val xInches = shortestSide / this.getXDpi()
            val yInches = longestSide / this.getYDpi()

            sqrt((yInches * yInches + xInches * xInches).toDouble())
        }
            .getOrDefault(DIAGONAL_LENGTH_IN_INCHES_FALLBACK_VALUE)
            .also { this.cacheSessionDataSource.cacheDeviceDiagonalSizeInInches(it) }

    /**
     * A diagonal of 7.0 inches or more counts as a tablet, and 7.0 itself qualifies; the first
     * call may compute and cache the diagonal.
     */
    override suspend fun getDeviceType(): String =
        if (this.getDeviceDiagonalSizeInInches() >= TABLET_DIAGONAL_LENGTH_IN_INCHES) {
            "tablet"
        } else {
            "phone"
        }

    /**
     * The result is truncated toward zero: 10dp at density 2.625 is 26.25px and returns 26.
     */
    override fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.context.resources.displayMetrics).toInt()

    /**
     * On API 30+ this uses the current window's bounds, and on older versions the real size of the
     * default display.
     */
    @Suppress("DEPRECATION")
    override fun getScreenSize(): Size =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .currentWindowMetrics
                .bounds
                .let { Size(width = it.width(), height = it.height()) }
        } else {
            // Inside apply, this refers to the Point, so the outer instance is named explicitly to
            // reach context.
            Point().apply {
                (this@DeviceInfoUtilImpl.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .getRealSize(this)
            }.let { Size(width = it.x, height = it.y) }
        }

    // Status bar height in pixels, or 0 when it is unavailable.
    @Suppress("DEPRECATION")
    override fun getStatusBarHeight(): Int {
        try {
            // The inset is read ignoring visibility, so a hidden status bar still reports its
            // height.
            val top = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .currentWindowMetrics
                    .windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                    .top
            } else {
                // A missing framework dimen gives identifier 0, and resolving it throws, which the
                // catch below turns into 0.
                this.context.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
                    .let(this.context.resources::getDimensionPixelSize)
            }
            if (top > 0) {
                return top
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to get status bar height.")
        }
        return 0
    }

    override fun isDeviceLocked(): Boolean = this.keyguardManager.isKeyguardLocked

    override fun getYDpi(): Float = this.context.resources.displayMetrics.ydpi

    override fun getXDpi(): Float = this.context.resources.displayMetrics.xdpi

    companion object {
        /**
         * Used when the diagonal cannot be computed; it falls below the tablet threshold.
         */
        private const val DIAGONAL_LENGTH_IN_INCHES_FALLBACK_VALUE = 0.0
        private const val TABLET_DIAGONAL_LENGTH_IN_INCHES = 7.0
    }

}
