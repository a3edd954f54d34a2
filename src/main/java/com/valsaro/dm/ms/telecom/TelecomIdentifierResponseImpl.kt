/*
 * Carries SIM and device identifiers as a Parcelable and, on Android 10 (Q) or later, a list of
 * UICC card entries. writeToParcel writes the five strings and then, only on Q or later, the card
 * list. createFromParcel reads them in the same order under the same version check. The two checks
 * must stay alike, or the reader takes the list from the wrong position. toString follows the same
 * rule when it includes the list.
 */
package com.valsaro.dm.ms.telecom

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.valsaro.dm.scopes.BaseInfo
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class TelecomIdentifierResponseImpl : BaseInfo(),
    TelecomIdentifierResponse {
    override var iccid: String? = null
    override var lteImsi: String? = null
    override var imei: String? = null
    override var imeiDecimal: String? = null
    override var msisdn: String? = null
    override var uiccCardsInfo: MutableList<Any>? = null

    override fun describeContents(): Int = 0

    override fun toString(): String {
        val jsonObject = JSONObject()
        try {
            // JSONObject.put with a null value removes the key, so unset identifiers are left out
            // of the JSON text.
            jsonObject.put("iccid", iccid)
            jsonObject.put("lteImsi", lteImsi)
            jsonObject.put("imei", imei)
            jsonObject.put("imeiDecimal", imeiDecimal)
            jsonObject.put("msisdn", msisdn)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                jsonObject.put("uicc_cards_info", uiccCardsInfo)
            }
        } catch (e: JSONException) {
            Timber.e(e, "Failed to create JSON")
        }
        return jsonObject.toString()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(iccid)
        parcel.writeString(lteImsi)
        parcel.writeString(imei)
        parcel.writeString(imeiDecimal)
        parcel.writeString(msisdn)
        // This check must match the one in createFromParcel. Writing the list on one side but not
        // the other would leave the parcel misread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeList(uiccCardsInfo)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelecomIdentifierResponseImpl> =
            object : Parcelable.Creator<TelecomIdentifierResponseImpl> {
                override fun createFromParcel(parcel: Parcel): TelecomIdentifierResponseImpl =
                    TelecomIdentifierResponseImpl().apply {
                        iccid = parcel.readString()
                        lteImsi = parcel.readString()
                        imei = parcel.readString()
                        imeiDecimal = parcel.readString()
                        msisdn = parcel.readString()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On Q or later, a new ArrayList is always created here. readList
                            // fills it, using UiccCardInfo's class loader to rebuild the entries.
                            uiccCardsInfo = ArrayList<Any>().also {
                                parcel.readList(it, UiccCardInfo::class.java.classLoader)
                            }
                        }
                    }

                override fun newArray(size: Int): Array<TelecomIdentifierResponseImpl?> = arrayOfNulls(size)
            }
    }
}
