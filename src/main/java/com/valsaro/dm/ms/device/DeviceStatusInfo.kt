/*
 * Holds a parcelable device status snapshot that writes itself to JSON, nesting the JSON of its
 * battery, APN, network and subscriber parts as objects. toString returns that JSON as text.
 */
package com.valsaro.dm.ms.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/** A device status snapshot; toString gives its JSON. */
@Parcelize
class DeviceStatusInfo(
    val deviceOn: Boolean,
    val elapsedAwakeSeconds: Long,
    val elapsedBootSeconds: Long,
    val nfcOn: Boolean,
    val gpsOn: Boolean,
    val unknownSources: Boolean,
    val uiMode: Int,
    val debugOn: Boolean,
    val accessibilityOn: Boolean,
    val airplaneOn: Boolean,
    val locale: String,
    val sdk: String,
    val release: String,
    val battery: BatteryInfo,
    val apn: ApnInfo,
    val network: NetworkInfo,
    val subscriber: SubscriberInfo,
) : Parcelable {
    /**
     * JSONObject.put returns the same object, so the chain fills one object. Every boolean key
     * gains an "is" prefix, so debugOn is written as isDebugOn and airplaneOn as isAirplaneModeOn.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("isDeviceOn", deviceOn).put("elapsedAwakeSeconds", elapsedAwakeSeconds)
        .put("elapsedBootSeconds", elapsedBootSeconds).put("isNfcOn", nfcOn).put("isGpsOn", gpsOn)
        .put("isUnknownSourcesOn", unknownSources).put("uiMode", uiMode).put("isDebugOn", debugOn)
        .put("isAccessibilityOn", accessibilityOn).put("isAirplaneModeOn", airplaneOn)
        .put("locale", locale).put("sdk", sdk).put("release", release)
        .put("battery", battery.toJson()).put("apn", apn.toJson())
        .put("network", network.toJson()).put("subscriber", subscriber.toJson())

    /**
     * Builds the JSON anew on each call.
     */
    override fun toString(): String = toJson().toString()
}
