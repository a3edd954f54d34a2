/*
 * Builds the protobuf AppContext that goes with outgoing event requests, starting from the
 * analytics context supplied by BackendAnalyticsContextUtil. create suspends to fetch that context
 * and copies its identifiers and its install and update times. It then stamps the current time and
 * nests a DeviceInfo built from the context's device details, mapping the network type and device
 * type onto the proto enums.
 */
package com.lanvora.sharedlibs.analytics.backend.data.network.factories

import com.google.protobuf.Timestamp
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.sharedlibs.analytics.backend.core.EventNetworkType
import java.util.concurrent.TimeUnit
import lanvora.services.event.api.EventServiceApi.AppContext
import lanvora.services.event.api.EventServiceApi.DeviceInfo

internal class AppContextFactory(
    private val backendAnalyticsContextUtil: BackendAnalyticsContextUtil,
    private val eventDeviceInfoFactory: EventDeviceInfoFactory,
) {

    /**
     * The context is fetched again on every call, so currentTime records when the request is
     * built, not when its events happened.
     */
    suspend fun create() = backendAnalyticsContextUtil.getContext().let {
        // The device details are read once, so every field of the nested builder below comes from
        // the same value.
        val deviceInfo = it.deviceInfo
        // Generated protobuf setters throw NullPointerException on null, so every value passed
        // below must be non-null; the nullable carrier and SIM go as empty strings.
        AppContext.newBuilder()
            .setPackageName(it.packageName)
            .setAppVersion(it.appVersion)
            .setDeviceId(it.deviceId)
            .setAdvertisingId(it.advertisingId)
            .setImei(it.imei)
            .setPhoneNumber(it.phoneNumber)
            .setPseudoId(it.pseudoId)
            .setFirebaseId(it.firebaseId)
            .setInstallationId(it.installationId)
            .setUserId(it.lanvoraId)
            .setProfileId(it.profileId)
            .setFirstInstall(millisToTimestamp(it.firstInstallInMillis))
            .setLastUpdate(millisToTimestamp(it.lastUpdateInMillis))
            .setCurrentTime(millisToTimestamp(System.currentTimeMillis()))
            .setDeviceInfo(
                DeviceInfo.newBuilder()
                    .setBrand(deviceInfo.brand)
                    .setLanguage(deviceInfo.language)
                    .setLocale(deviceInfo.locale)
                    .setModel(deviceInfo.deviceModel)
                    .run {
                        // Only the four listed network types map directly; any other value is sent
                        // as INVALID.
                        when (deviceInfo.networkType) {
                            EventNetworkType.FIVE_G -> setNetwork(DeviceInfo.Network.FIVE_G)
                            EventNetworkType.FOUR_G -> setNetwork(DeviceInfo.Network.FOUR_G)
                            EventNetworkType.THREE_G -> setNetwork(DeviceInfo.Network.THREE_G)
                            EventNetworkType.WIFI -> setNetwork(DeviceInfo.Network.WIFI)
                            else -> setNetwork(DeviceInfo.Network.INVALID)
                        }
                    }
                    .setOsVersion(deviceInfo.osVersion)
                    .setOs("Android")
                    .run {
                        // The device type is matched as an exact, case-sensitive string. For
                        // example, "Phone" or any value other than "phone" and "tablet" becomes
                        // UNKNOWN.
                        when (deviceInfo.deviceType) {
                            "phone" -> setType(DeviceInfo.Type.PHONE)
                            "tablet" -> setType(DeviceInfo.Type.TABLET)
                            else -> setType(DeviceInfo.Type.UNKNOWN)
                        }
                    }
                    .setUserAgent(deviceInfo.userAgent)
                    .setCarrier(deviceInfo.carrierName.orEmpty())
                    .setSim(deviceInfo.sim.orEmpty())
                    .setScreenLayout(deviceInfo.screenLayout)
                    .build()
            )
            .build()
    }

    companion object {
        /**
         * Converts by integer division, so the result is truncated to whole seconds and nanos stay
         * at zero. For example, 1500 ms becomes seconds=1, and -1500 ms becomes -1 because the
         * division rounds toward zero.
         */
        private fun millisToTimestamp(milliseconds: Long) = Timestamp.newBuilder()
            .setSeconds(TimeUnit.MILLISECONDS.toSeconds(milliseconds))
            .build()
    }
}
