/*
 * Describes one UICC card as a Parcelable with a JSON text form. Nullable numbers and flags go
 * through writeValue and readValue, which keep null apart from a real value. The two strings use
 * writeString. The reader must follow the writer's order field by field. In the parcel only ports
 * depends on Android 13 (TIRAMISU) or later. In toString, ports, physicalSlotIndex and
 * isMultipleProfilesSupported appear only on that version or later.
 */
package com.valsaro.dm.ms.telecom

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi
import app.compat.BundleParcelHelpers
import com.valsaro.dm.scopes.BaseInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@RequiresApi
internal class UiccCardInfoImpl : BaseInfo(),
    UiccCardInfo {
    override var cardId: Int? = null
    override var eid: String? = null
    override var iccid: String? = null
    override var physicalSlotIndex: Int? = null
    override var slotIndex: Int? = null
    override var ports: List<UiccPortInfo>? = null
    override var isEuicc: Boolean? = null
    override var isMultipleProfilesSupported: Boolean? = null
    override var isRemovable: Boolean? = null

    override fun describeContents(): Int = 0

    override fun toString(): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("cardId", cardId)
            jsonObject.put("eid", eid)
            jsonObject.put("iccid", iccid)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                jsonObject.put("physicalSlotIndex", physicalSlotIndex)
                val jsonArray = JSONArray()
                // A null ports list still gives an empty ports array in the JSON. Each port
                // supplies its own JSONObject through toJsonObject.
                if (ports != null) {
                    for (port in ports!!) {
                        jsonArray.put(port.toJsonObject())
                    }
                }
                jsonObject.put("ports", jsonArray)
            }
            jsonObject.put("isEuicc", isEuicc)
            jsonObject.put("slotIndex", slotIndex)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                jsonObject.put("isMultipleProfilesSupported", isMultipleProfilesSupported)
            }
            jsonObject.put("isRemovable", isRemovable)
        } catch (e: JSONException) {
            Timber.e(e, "Failed to create JSON")
        }
        return jsonObject.toString()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // writeValue tags each boxed value with its type, so readValue(null) can return the same
        // Int or Boolean, or null.
        parcel.writeValue(cardId)
        parcel.writeString(eid)
        parcel.writeString(iccid)
        parcel.writeValue(physicalSlotIndex)
        parcel.writeValue(slotIndex)
        // This check must match the one in createFromParcel. Every field after ports is read from
        // the position that follows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.writeList(ports)
        }
        parcel.writeValue(isEuicc)
        parcel.writeValue(isMultipleProfilesSupported)
        parcel.writeValue(isRemovable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiccCardInfoImpl> =
            object : Parcelable.Creator<UiccCardInfoImpl> {
                override fun createFromParcel(parcel: Parcel): UiccCardInfoImpl =
                    UiccCardInfoImpl().apply {
                        // Each cast matches the type written at the same position in
                        // writeToParcel. Reading out of order would fail the cast or take the
                        // wrong value.
                        cardId = parcel.readValue(null) as Int?
                        eid = parcel.readString()
                        iccid = parcel.readString()
                        physicalSlotIndex = parcel.readValue(null) as Int?
                        slotIndex = parcel.readValue(null) as Int?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Reads back the ports written by writeList, using UiccPortInfo's
                            // class loader for the entries.
                            ports = BundleParcelHelpers.readUiccPortInfoList(parcel, UiccPortInfo::class.java.classLoader)
                        }
                        isEuicc = parcel.readValue(null) as Boolean?
                        isMultipleProfilesSupported = parcel.readValue(null) as Boolean?
                        isRemovable = parcel.readValue(null) as Boolean?
                    }

                override fun newArray(size: Int): Array<UiccCardInfoImpl?> = arrayOfNulls(size)
            }
    }
}
