/*
 * Assembles the common user properties: install and update times, screen layout, device id and
 * type, the lockscreen and device-lock flags, system-app status and one entry from the screen
 * dimension factory. Each call reads every source again and returns a new map.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.sharedlibs.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import javax.inject.Singleton

@Singleton
public class CommonUserPropertiesFactory(
    private val deviceInfoUtil: DeviceInfoUtil,
    private val appInfoUtil: AppInfoUtil,
    private val systemAppUtil: SystemAppUtil,
    private val screenDimensionUserPropertyFactory: ScreenDimensionUserPropertyFactory,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
) : CommonFirebaseUserPropertiesFactory {

    override suspend fun getCommonUserProperties(): Map<String, String?> {
        // Screen size is read once, so width and height come from the same reading; they are
        // joined with an x, so 1080 and 2400 give 1080x2400.
        val screenSize = deviceInfoUtil.getScreenSize()
        // The screen dimension factory supplies a finished key-value pair as the last entry; if
        // its key matched one above, mapOf would keep this later value.
        val userProperties = mapOf(
            "first_install_millis" to appInfoUtil.getFirstInstallTime().toString(),
            "last_update_time" to appInfoUtil.getLastUpdateTime().toString(),
            "screen_layout" to "${screenSize.width}x${screenSize.height}",
            "device_id" to deviceInfoUtil.getDeviceId(),
            "device_type" to deviceInfoUtil.getDeviceType(),
            "lockscreen_enabled" to cacheSettingsPreferencesDataSource.isLockscreenEnabled().toString(),
            "lock_mechanism_enabled" to deviceInfoUtil.isDeviceSecure().toString(),
            "in_system_area" to systemAppUtil.isSystemApp().toString(),
            screenDimensionUserPropertyFactory.getScreenDimensionProperty(),
        )
        return userProperties
    }
}
