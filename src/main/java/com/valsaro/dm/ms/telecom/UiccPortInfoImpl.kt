/*
 * Describes one port of a UICC card, built as a JSONObject for toString and for UiccCardInfoImpl's
 * ports array, and parcelled field by field. iccid is lateinit, so it must be assigned before
 * toJsonObject, toString or writeToParcel runs. Otherwise the access throws, and the JSONException
 * catch does not cover that.
 */
package com.valsaro.dm.ms.telecom

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.valsaro.dm.scopes.BaseInfo
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@RequiresApi
internal class UiccPortInfoImpl : BaseInfo(), UiccPortInfo {
    lateinit var iccid: String
    var logicalSlotIndex: Int? = null
    var portIndex: Int? = null
    var isActive: Boolean? = null

    override fun describeContents(): Int = 0

    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("iccid", iccid)
            // put drops a null value, so an unset logicalSlotIndex, portIndex or isActive leaves
            // no key.
            jsonObject.put("logicalSlotIndex", logicalSlotIndex)
            jsonObject.put("portIndex", portIndex)
            jsonObject.put("isActive", isActive)
        } catch (e: JSONException) {
            Timber.e(e, "failed to create JSON")
        }
        return jsonObject
    }

    override fun toString(): String = toJsonObject().toString()

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(iccid)
        parcel.writeValue(logicalSlotIndex)
        parcel.writeValue(portIndex)
        // A null isActive is written as 0, so it reads back as false rather than null.
        parcel.writeInt(if (isActive == true) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiccPortInfoImpl> =
            object : Parcelable.Creator<UiccPortInfoImpl> {
                override fun createFromParcel(parcel: Parcel): UiccPortInfoImpl =
                    UiccPortInfoImpl().apply {
                        // A null string read back becomes an empty string, because the lateinit
                        // field cannot hold null.
                        iccid = parcel.readString() ?: ""
                        logicalSlotIndex = parcel.readValue(null) as Int?
                        portIndex = parcel.readValue(null) as Int?
                        isActive = parcel.readInt() == 1
                    }

                override fun newArray(size: Int): Array<UiccPortInfoImpl?> = arrayOfNulls(size)
            }
    }
}
