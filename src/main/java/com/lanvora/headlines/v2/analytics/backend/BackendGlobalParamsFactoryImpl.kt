/*
 * Builds the global parameters sent with backend analytics events, reading each value fresh from
 * the settings cache, the session cache, the connection utility and the device utility on every
 * call. The companion constants name the map entries, and getGlobalParams turns each value into
 * text, so the result is a flat string map.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.sharedlibs.analytics.backend.BackendGlobalParamsFactory

/**
 * Global Param Factory responsible for altering global params
 *
 * @param cacheSessionDataSource exposes persisted user data and settings
 * @param deviceInfoUtil exposes device related info
 * @param appInfoUtil exposes app related info
 */
public class BackendGlobalParamsFactoryImpl(
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val appInfoUtil: AppInfoUtil
) : BackendGlobalParamsFactory {

    /**
     * Key names for the entries of the map returned by getGlobalParams; they are public so other
     * code can refer to the same entries.
     */
    public companion object {
        public const val ENVIRONMENT: String = "environment"

        public const val LOCKSCREEN_ENABLED: String = "lockscreen_enabled"

        public const val CONNECTION_STATUS: String = "connection_status"

        public const val DEVICE_SECURE: String = "device_secure"

        public const val NETWORK_IN_WIFI: String = "network_in_wifi"

    }

    override suspend fun getGlobalParams(): Map<String, String?> {
        val lockscreenEnabled = cacheSettingsPreferencesDataSource.isLockscreenEnabled()
        // The network type's name is lowercased, so a type named WIFI would be reported as wifi.
        val connectionStatus = connectionTypeUtil.getNetworkType().name.lowercase()
        val deviceSecure = deviceInfoUtil.isDeviceSecure()
        val networkInWifi = cacheSessionDataSource.getNetworkInWifi()
        // The environment entry is always the fixed text prod; the other values go through
        // toString, so Boolean results arrive as the text true or false.
        return mapOf(
            ENVIRONMENT to "prod",
            LOCKSCREEN_ENABLED to lockscreenEnabled.toString(),
            CONNECTION_STATUS to connectionStatus.toString(),
            DEVICE_SECURE to deviceSecure.toString(),
            NETWORK_IN_WIFI to networkInWifi.toString())
    }
}
