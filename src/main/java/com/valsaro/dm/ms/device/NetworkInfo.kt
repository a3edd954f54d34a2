/*
 * Holds a parcelable snapshot of radio, data and connectivity state, which toJson writes as one
 * flat JSON object and toString returns as text.
 */
package com.valsaro.dm.ms.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/** Telephony and radio part of a device status snapshot. */
@Parcelize
class NetworkInfo(
    val networkType: Int,
    val roaming: Boolean,
    val dataActivity: Int,
    val dataState: Int,
    val networkBytes: Long,
    val callState: Int,
    val serviceState: Int,
    val btOn: Boolean,
    val voWiFiOn: Boolean,
    val wifiOn: Boolean,
    val tetherOn: Boolean,
    val dataRestriction: Int,
) : Parcelable {
    /**
     * Int fields go in as raw numbers. Booleans gain an "is" prefix, and btOn becomes
     * isBluetoothOn.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("networkType", networkType).put("isRoaming", roaming).put("dataActivity", dataActivity)
        .put("dataState", dataState).put("networkBytes", networkBytes).put("callState", callState)
        .put("serviceState", serviceState).put("isBluetoothOn", btOn).put("isVoWiFiOn", voWiFiOn)
        .put("isWifiOn", wifiOn).put("isTetherOn", tetherOn).put("dataRestriction", dataRestriction)

    /**
     * Each call builds a fresh object.
     */
    override fun toString(): String = toJson().toString()
}
