/*
 * Immutable pair of default APN and MMSC strings that can be rendered as JSON, compared by value
 * and passed through a Parcel; toString returns the JSON text.
 */
package com.valsaro.dm.ms.device

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class ApnInfo(
    val defaultApn: String,
    val mmsc: String
) : Parcelable {

    /**
     * A JSONException is logged and the object built so far is still returned.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("defaultApn", defaultApn)
            json.put("mmsc", mmsc)
        } catch (e: JSONException) {
            Timber.e(e, "failed to create JSON")
        }
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApnInfo) return false

        if (defaultApn != other.defaultApn) return false
        if (mmsc != other.mmsc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultApn.hashCode()
        result = 31 * result + mmsc.hashCode()
        return result
    }

    override fun toString(): String {
        return toJson().toString()
    }

    /**
     * Fields are written in the order createFromParcel reads them, defaultApn then mmsc; changing
     * one order without the other swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultApn)
        dest.writeString(mmsc)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Used for Parcelable.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApnInfo> {
            // A null parcel or a null string read from it yields an empty string, so the non-null
            // fields are always filled.
            override fun createFromParcel(parcel: Parcel?): ApnInfo {
                return ApnInfo(
                    parcel?.readString() ?: "",
                    parcel?.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<ApnInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
