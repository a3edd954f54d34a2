/*
 * Fills a BackendAnalyticsContext for backend events from the app's info utils and the session
 * cache, calling each of them afresh per getContext. The telephony and Firebase utils arrive as
 * Providers and are fetched at the start of each call, then shared across the fields they feed.
 * The app's network type is translated into the event library's own enum.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.sharedlibs.analytics.backend.core.DeviceInfo
import com.lanvora.sharedlibs.analytics.backend.core.EventNetworkType
import javax.inject.Provider

/**
 * The identifiers and device details sent with each batch of backend events, read from the app's
 * utils and the session cache on every call. The telephony and Firebase utils read Firebase
 * when they are built, so they are built at the first send.
 */
class BackendAnalyticsContextUtilImpl(
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val telephonyInfoUtil: Provider<TelephonyInfoUtil>,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val advertisingInfoUtil: AdvertisingInfoUtil,
    private val firebaseUtil: Provider<FirebaseUtil>,
    private val cacheSessionDataSource: CacheSessionDataSource,
) : BackendAnalyticsContextUtil {
    override suspend fun getContext(): BackendAnalyticsContext {
        // get is called once per call, and the result serves IMEI, phone number and carrier name,
        // so those three come from one instance.
        val telephony = telephonyInfoUtil.get()
        // One Firebase util likewise serves the cached token, FCM token and installation id.
        val firebase = firebaseUtil.get()
        // A null user id, cached token or FCM token becomes an empty string through orEmpty.
        // profileId and installationId are passed on exactly as returned.
        return BackendAnalyticsContext(
        packageName = appInfoUtil.getAppId(),
        appVersion = appInfoUtil.fetchAppVersion(),
        deviceId = deviceInfoUtil.getDeviceId(),
        imei = telephony.getIMEI(),
        lanvoraId = cacheSessionDataSource.getUserId().orEmpty(),
        profileId = cacheSessionDataSource.getProfileId(),
        advertisingId = advertisingInfoUtil.getAdvertisingId(),
        phoneNumber = telephony.getPhoneNumber(),
        pseudoId = firebase.getCachedToken().orEmpty(),
        firebaseId = firebase.getFcmToken().orEmpty(),
        installationId = firebase.getInstallationId(),
        deviceInfo = DeviceInfo(
            brand = deviceInfoUtil.getDeviceManufacturer(),
            language = deviceInfoUtil.getLanguage(),
            locale = deviceInfoUtil.getLocale(),
            deviceModel = deviceInfoUtil.getDeviceModel(),
            osVersion = deviceInfoUtil.getOsVersion(),
            deviceType = deviceInfoUtil.getDeviceType(),
            userAgent = deviceInfoUtil.getUserAgent(),
            networkType = when (connectionTypeUtil.getNetworkType()) {
                // The when is an exhaustive expression over the enum. A new AppNetworkType value
                // will not compile until it is mapped here.
                AppNetworkType.WIFI -> EventNetworkType.WIFI
                AppNetworkType.TWO_G -> EventNetworkType.TWO_G
                AppNetworkType.THREE_G -> EventNetworkType.THREE_G
                AppNetworkType.FOUR_G -> EventNetworkType.FOUR_G
                AppNetworkType.FIVE_G -> EventNetworkType.FIVE_G
                // No network and an unknown type both report UNKNOWN, so the backend cannot tell
                // the two apart.
                AppNetworkType.NONE, AppNetworkType.UNKNOWN -> EventNetworkType.UNKNOWN
            },
            carrierName = telephony.getCarrierName(),
            sim = null,
            screenLayout = deviceInfoUtil.getScreenResolution(),
        ),
        firstInstallInMillis = appInfoUtil.getFirstInstallTime(),
        lastUpdateInMillis = appInfoUtil.getLastUpdateTime(),
        )
    }
}
