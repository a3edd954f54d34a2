/*
 * Gives telephony identifiers and the carrier name; the device id may be null.
 */
package com.lanvora.headlines.v2.core.utils

interface TelephonyInfoUtil {
    suspend fun getMEID(): String

    suspend fun getPhoneNumber(): String

    fun getCarrierName(): String

    suspend fun getIMEI(): String

    fun getDeviceId(): String?

    fun getDeviceIdentifier(): String
}
