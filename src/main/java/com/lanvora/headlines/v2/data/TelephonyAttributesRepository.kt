package com.lanvora.headlines.v2.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import timber.log.Timber

/**
 * The device's telephony identifiers as the platform gives them. An identifier the app may not read
 * (SecurityException) or the device lacks comes back as null, or empty for the device id.
 */
@SuppressLint("MissingPermission", "HardwareIds")
class TelephonyAttributesRepository(private val context: Context) {
    private val telephonyManager: TelephonyManager? = context.getSystemService(TelephonyManager::class.java)

    fun getMeid(): String? = read("MEID") { telephonyManager?.meid }

    fun getImei(): String? = read("IMEI") { telephonyManager?.imei }

    fun getPhoneNumber(): String? = read("phone number") { telephonyManager?.line1Number }

    fun getCarrierName(): String = telephonyManager?.simOperatorName.orEmpty()

    @Suppress("DEPRECATION")
    fun getDeviceId(): String = read("device id") { telephonyManager?.deviceId }.orEmpty()

    /** Whether the device has a phone radio, and so a device id at all. */
    fun hasDeviceId(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    private fun read(name: String, value: () -> String?): String? = try {
        value()
    } catch (e: SecurityException) {
        Timber.d(e, "No permission to read $name")
        null
    }
}
