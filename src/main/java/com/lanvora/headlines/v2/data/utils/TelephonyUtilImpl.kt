/*
 * Gates reads of device telephony values (MEID, IMEI, phone number, carrier name) on the Google
 * Play flavor check, and for most of them on a phone permission as well. The repository supplies
 * the raw values, and the suspend getters turn a failed check or a null value into an empty
 * string. The device identifier picks between the carrier name and the stored device id using a
 * remote config flag.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.extensions.checkStringCompanion
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import timber.log.Timber

class TelephonyUtilImpl(
    private val telephonyAttributesRepository: TelephonyAttributesRepository,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
    private val permissionUtil: PermissionUtil,
    private val appInfoUtil: AppInfoUtil
) : TelephonyInfoUtil {

    override suspend fun getMEID(): String {
        val isFlavorGooglePlay = appInfoUtil.isFlavorGooglePlay()
        return when {
            // Both checks must pass. A null from the repository also falls through to the trailing
            // elvis, so callers get "" and never null.
            isFlavorGooglePlay && permissionUtil.hasReadPhoneStatePermission() -> telephonyAttributesRepository.getMeid()
            else -> {
                Timber.d("No Permission to read MEID or flavour doesn't support.")
                null
            }
        } ?: ""
    }

    override suspend fun getPhoneNumber(): String {
        val isFlavorGooglePlay = appInfoUtil.isFlavorGooglePlay()
        return when {
            // Either the phone-number permission or the broader read-phone-state permission is
            // enough here, whereas MEID and IMEI accept only read-phone-state.
            isFlavorGooglePlay && (permissionUtil.hasPhoneNumberPermission() || permissionUtil.hasReadPhoneStatePermission()) -> {
                telephonyAttributesRepository.getPhoneNumber()
            }
            else -> {
                Timber.d("No permission to read phone number or flavour doesn't support.")
                null
            }
        } ?: ""
    }

    /**
     * Only the flavor is checked; no permission is consulted before reading the carrier name.
     */
    override fun getCarrierName(): String = if (appInfoUtil.isFlavorGooglePlay()) {
        telephonyAttributesRepository.getCarrierName()
    } else {
        ""
    }

    override suspend fun getIMEI(): String {
        val isFlavorGooglePlay = appInfoUtil.isFlavorGooglePlay()
        return when {
            isFlavorGooglePlay && permissionUtil.hasReadPhoneStatePermission() -> telephonyAttributesRepository.getImei()
            else -> {
                Timber.d("No Permission to read IMEI or flavour doesn't support.")
                null
            }
        } ?: ""
    }

    /**
     * Unlike the other getters this one can return null. A non-empty stored id is returned as is.
     * An empty id that the repository still reports as present yields "" after calling
     * checkStringCompanion. Any other case gives null.
     */
    override fun getDeviceId(): String? {
        val deviceId = telephonyAttributesRepository.getDeviceId()

        return when {
            deviceId.isNotEmpty() -> deviceId
            telephonyAttributesRepository.hasDeviceId() -> {
                String.checkStringCompanion()
                ""
            }
            else -> null
        }
    }

    /**
     * With the flag on this returns the carrier name, otherwise the device id; a null device id
     * becomes an empty string.
     */
    override fun getDeviceIdentifier(): String {
        // Outside the Google Play flavor the carrier branch gives "", so the flag then makes the
        // identifier empty.
        return if (headlinesRemoteConfig.isShowCarrierNameOnLockScreen()) {
            getCarrierName()
        } else {
            getDeviceId()
        } ?: ""
    }
}
