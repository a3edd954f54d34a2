/*
 * Holds a consent status code and a contract code, parcelled in that order and shown as JSON text.
 */
package com.valsaro.dm.ms.subscriber

import android.os.Parcel
import android.os.Parcelable
import com.valsaro.dm.scopes.BaseInfo
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class ConsentInfoImpl : BaseInfo(),
    ConsentInfo {
    override var status: Int? = null
    override var contractCode: String? = null

    override fun describeContents(): Int = 0

    override fun toString(): String {
        val jsonObject = JSONObject()
        try {
            // JSONObject.put with a null value removes the key, so an unset field leaves no key in
            // the output.
            jsonObject.put("status", status)
            jsonObject.put("contractCode", contractCode)
        } catch (e: JSONException) {
            Timber.e(e, "Failed to create JSON")
        }
        return jsonObject.toString()
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // status must be set before parcelling, since the !! throws when it is null. Read back,
        // status is always a non-null Int.
        parcel.writeInt(status!!)
        parcel.writeString(contractCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentInfoImpl> =
            object : Parcelable.Creator<ConsentInfoImpl> {
                override fun createFromParcel(parcel: Parcel): ConsentInfoImpl =
                    ConsentInfoImpl().apply {
                        status = parcel.readInt()
                        contractCode = parcel.readString()
                    }

                override fun newArray(size: Int): Array<ConsentInfoImpl?> = arrayOfNulls(size)
            }
    }
}
