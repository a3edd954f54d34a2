package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.sharedlibs.analytics.firebase.factory.GlobalEventPropertiesFactory
import javax.inject.Singleton

/**
 * Global Event Factory responsible altering global event params
 *
 * @param deviceInfoUtil exposes device related info
 */
@Singleton
public class GlobalEventPropertiesFactoryImpl(
    private val deviceInfoUtil: DeviceInfoUtil
) : GlobalEventPropertiesFactory {

    /**
     * A single property whose value is "true" or "false", read again on every call.
     */
    override fun getEventProperties(): Map<String, String?> {
        return mapOf("device_secure" to deviceInfoUtil.isDeviceSecure().toString())
    }
}
