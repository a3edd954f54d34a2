/*
 * Immutable snapshot of battery percentage, charging state and power-save mode that can be
 * rendered as JSON, compared by value and passed through a Parcel; toString returns the JSON text.
 */
package com.valsaro.dm.ms.device

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class BatteryInfo(
    val batteryPercent: Float,
    val pluggedIn: Boolean,
    val powerSaveMode: Boolean
) : Parcelable {

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            // The JSON keys are batterPercent, isPluggedIn and isPowerSaveMode; anything reading
            // this JSON must use them exactly.
            json.put("batterPercent", batteryPercent)
            json.put("isPluggedIn", pluggedIn)
            json.put("isPowerSaveMode", powerSaveMode)
        } catch (e: JSONException) {
            Timber.e(e, "Failed to create JSON")
        }
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatteryInfo) return false

        // Floats are compared with compareTo rather than ==, so two NaN values count as equal and
        // 0.0 differs from -0.0, matching how Float.hashCode treats them.
        if (batteryPercent.compareTo(other.batteryPercent) != 0) return false
        if (pluggedIn != other.pluggedIn) return false
        if (powerSaveMode != other.powerSaveMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = batteryPercent.hashCode()
        result = 31 * result + pluggedIn.hashCode()
        result = 31 * result + powerSaveMode.hashCode()
        return result
    }

    override fun toString(): String {
        return toJson().toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(batteryPercent)
        // Booleans go into the parcel as 1 or 0 after the float; createFromParcel reads in the
        // same order and treats any non-zero int as true.
        dest.writeInt(if (pluggedIn) 1 else 0)
        dest.writeInt(if (powerSaveMode) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Used for Parcelable.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BatteryInfo> {
            override fun createFromParcel(parcel: Parcel?): BatteryInfo {
                return BatteryInfo(
                    batteryPercent = parcel?.readFloat() ?: 0f,
                    pluggedIn = parcel?.readInt() != 0,
                    powerSaveMode = parcel?.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BatteryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
