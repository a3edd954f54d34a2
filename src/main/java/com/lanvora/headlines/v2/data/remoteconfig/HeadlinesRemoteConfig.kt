/*
 * Exposes each app-level Remote Config parameter as a named getter over the FirebaseRemoteConfig
 * wrapper, so the key strings stay private here. Plain flags and numbers pass straight through,
 * and several settings come back as raw JSON strings for callers to parse. Three values are
 * decoded here into data classes through the shared Gson and the private parse helper, and the
 * polling intervals are read as a JSON array. Every getter reads the currently activated values,
 * so results change only after a fetch-and-activate completes, and addConfigUpdateListener lets
 * callers react to that.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Singleton
import org.json.JSONArray
import timber.log.Timber

@Singleton
class HeadlinesRemoteConfig(
    private val remoteConfig: FirebaseRemoteConfig,
) {
    /**
     * This does not subscribe to later updates: each call triggers another fetch through the
     * wrapper and invokes the listener once, when that fetch finishes.
     */
    fun addConfigUpdateListener(listener: () -> Unit) =
        remoteConfig.addUpdateListener(listener)

    /**
     * Returns the string unparsed. A key with no fetched or default value falls back to Firebase's
     * static defaults, which are an empty string here, false for the boolean getters and 0 for the
     * long getters.
     */
    fun getContentLayoutVariant(): String = remoteConfig.getString(CONTENT_LAYOUT_VARIANT)

    fun isDisableBeforeUserSetupComplete(): Boolean =
        remoteConfig.getBoolean(DISABLE_BEFORE_USER_SETUP_COMPLETE)

    fun isForceForegroundService(): Boolean =
        remoteConfig.getBoolean(FORCE_FOREGROUND_SERVICE)

    fun getForegroundServiceMonitorInterval(): Long =
        remoteConfig.getLong(FOREGROUND_SERVICE_MONITOR_INTERVAL)

    fun getInAppReviewDialogConfig(): String = remoteConfig.getString(IN_APP_REVIEW_DIALOG_CONFIG)

    fun getInAppReviewDialogUi(): String = remoteConfig.getString(IN_APP_REVIEW_DIALOG_UI)

    fun getInAppReviewLibSurvey(): String = remoteConfig.getString(IN_APP_REVIEW_LIB_CONFIG)

    fun getInAppUpdateConfig(): String = remoteConfig.getString(IN_APP_UPDATE_CONFIG)

    /**
     * Returns null when the stored JSON cannot be decoded into the class, so a malformed value and
     * a missing config look the same to callers.
     */
    fun getLockscreenCarouselAnimationConfig(): LockscreenCarouselAnimationRemoteConfig? =
        remoteConfig.getGson().parse<LockscreenCarouselAnimationRemoteConfig>(
            key = LOCKSCREEN_CAROUSEL_ANIMATION_CONFIG
        )

    fun getMarkupAdLoadTimeout(): Long = remoteConfig.getLong(MARKUP_AD_LOAD_TIMEOUT)

    fun getMediaOceanPixelConfig(): MediaOceanConfig? = remoteConfig.getGson().parse<MediaOceanConfig>(
        key = MEDIA_OCEAN_PIXEL_CONFIG
    )

    fun getPowerButtonDoubleTapDebouncePeriodInMs(): Long =
        remoteConfig.getLong(POWER_BUTTON_DOUBLE_TAP_DEBOUNCE_PERIOD_IN_MS)

    /**
     * Parses a JSON array of numbers, so "[30, 60, 120]" becomes [30, 60, 120]. Elements are added
     * one by one, so "[30, \"x\", 60]" fails at "x" and returns [30]. Text that is not an array
     * returns an empty list.
     */
    fun getReorderPollingIntervals(): ArrayList<Long> {
        val json = remoteConfig.getString(REORDER_POLLING_INTERVALS)
        val list = arrayListOf<Long>()
        // The failure is logged and then swallowed, so a bad value cannot be told apart from an
        // empty array by the caller.
        runCatching {
            val jsonArray = JSONArray(json)
            val len = jsonArray.length()
            for (i in 0 until len) {
                list.add(jsonArray.getLong(i))
            }
        }.onFailure {
            Timber.Forest.tag("FirebaseConfig").e(it, "Error parsing JSON array")
        }
        return list
    }

    fun isEnablePersonaliseTopics(): Boolean = remoteConfig.getBoolean(ENABLE_PERSONALISE_TOPICS)

    fun shouldKillLockscreenAfterUnlock(): Boolean =
        remoteConfig.getBoolean(SHOULD_KILL_LOCKSCREEN_AFTER_UNLOCK)

    fun shouldMoveTaskWhenUnlockInProgress(): Boolean =
        remoteConfig.getBoolean(SHOULD_MOVE_TASK_WHEN_UNLOCK_IN_PROGRESS)

    fun isPreloadAdModularInBackground(): Boolean =
        remoteConfig.getBoolean(PRELOAD_AD_MODULAR_IN_BACKGROUND)

    fun isReadWallpaper(): Boolean = remoteConfig.getBoolean(READ_WALLPAPER)

    fun isEnableReorderLockscreen(): Boolean = remoteConfig.getBoolean(ENABLE_REORDER_LOCKSCREEN)

    fun isSupportAdsAttribution(): Boolean = remoteConfig.getBoolean(SUPPORT_ADS_ATTRIBUTION)

    fun isShowCarrierNameOnLockScreen(): Boolean =
        remoteConfig.getBoolean(SHOW_CARRIER_NAME_ON_LOCK_SCREEN)

    fun getTaboolaTrackingConfig(): TaboolaTrackingConfig? =
        remoteConfig.getGson().parse<TaboolaTrackingConfig>(key = TABOOLA_TRACKING_CONFIG)

    fun getWifiConnectionDurationUnit(): String = remoteConfig.getString(WIFI_CONNECTION_DURATION_UNIT)

    fun isEnableFirebasePerformance(): Boolean = remoteConfig.getBoolean(ENABLE_FIREBASE_PERFORMANCE)

    fun isEnableOnboardingBackendTracking(): Boolean =
        remoteConfig.getBoolean(ENABLE_ONBOARDING_BACKEND_TRACKING)

    fun isPowerButtonDoubleTapFilterEnabled(): Boolean =
        remoteConfig.getBoolean(POWER_BUTTON_DOUBLE_TAP_FILTER_ENABLED)

    /**
     * The function is reified so the anonymous TypeToken subclass captures the concrete T,
     * including generic arguments, and hands its Type to Gson's fromJson. The raw string is read
     * by key and logged before parsing.
     */
    private inline fun <reified T> Gson.parse(key: String): T? {
        val json = remoteConfig.getString(key).also { Timber.Forest.d("JSON=$it") }
        // Any decoding exception becomes a null result. The log records a new JsonParseException
        // naming the key and raw value, without the original cause attached.
        return runCatching { fromJson<T>(json, object : TypeToken<T>() {}.type) }
            .onFailure {
                Timber.Forest.e(
                    JsonParseException("Error parsing JSON from Remote Config with key=$key and value $json")
                )
            }
            .getOrNull()
    }

    /**
     * These strings must equal the parameter names fetched from Remote Config and used in the XML
     * defaults, because a mismatch silently yields the static default.
     */
    companion object {
        // String Keys
        private const val CONTENT_LAYOUT_VARIANT = "content_layout_variant"
        private const val DISABLE_BEFORE_USER_SETUP_COMPLETE =
            "disable_before_user_setup_complete"
        private const val FORCE_FOREGROUND_SERVICE = "force_foreground_service"
        private const val FOREGROUND_SERVICE_MONITOR_INTERVAL =
            "foreground_service_monitor_interval"
        private const val IN_APP_REVIEW_DIALOG_CONFIG = "in_app_review_dialog_config"
        private const val IN_APP_REVIEW_DIALOG_UI = "in_app_review_dialog_ui"
        private const val IN_APP_REVIEW_LIB_CONFIG = "in_app_review_lib_survey"
        private const val IN_APP_UPDATE_CONFIG = "in_app_update_config"
        private const val LOCKSCREEN_CAROUSEL_ANIMATION_CONFIG =
            "lockscreen_carousel_animation_config"
        private const val MARKUP_AD_LOAD_TIMEOUT = "markup_ad_load_timeout"
        private const val MEDIA_OCEAN_PIXEL_CONFIG = "media_ocean_pixel_config"
        private const val POWER_BUTTON_DOUBLE_TAP_DEBOUNCE_PERIOD_IN_MS =
            "power_button_double_tap_debounce_period_in_ms"
        private const val REORDER_POLLING_INTERVALS = "reorder_polling_intervals"
        private const val ENABLE_PERSONALISE_TOPICS = "enable_personalise_topics"
        private const val SHOULD_KILL_LOCKSCREEN_AFTER_UNLOCK =
            "should_kill_lockscreen_after_unlock"
        private const val SHOULD_MOVE_TASK_WHEN_UNLOCK_IN_PROGRESS =
            "should_move_task_when_unlock_in_progress"
        private const val PRELOAD_AD_MODULAR_IN_BACKGROUND = "preload_ad_modular_in_background"
        private const val READ_WALLPAPER = "read_wallpaper"
        private const val ENABLE_REORDER_LOCKSCREEN = "enable_reorder_lockscreen"
        private const val SHOW_CARRIER_NAME_ON_LOCK_SCREEN = "show_carrier_name_on_lock_screen"
        private const val SUPPORT_ADS_ATTRIBUTION = "support_ads_attribution"
        private const val TABOOLA_TRACKING_CONFIG = "taboola_tracking_config"
        private const val USE_ADAPT_INTEGRATION = "use_adapt_integration"
        private const val USE_MS_INTEGRATION = "use_ms_integration"
        private const val USE_MVS_INTEGRATION = "use_mvs_integration"
        private const val WIFI_CONNECTION_DURATION_UNIT = "wifi_connected_duration_unit"
        private const val ENABLE_FIREBASE_PERFORMANCE = "enable_firebase_performance"
        private const val ENABLE_ONBOARDING_BACKEND_TRACKING =
            "enable_onboarding_backend_tracking"
        private const val POWER_BUTTON_DOUBLE_TAP_FILTER_ENABLED =
            "power_button_double_tap_filter_enabled"
    }
}
