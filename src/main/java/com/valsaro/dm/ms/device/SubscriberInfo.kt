/*
 * Holds a parcelable account snapshot whose JSON has two keys, hasGoogleAccount and userAccounts,
 * named after the properties; toString returns that JSON text.
 */
package com.valsaro.dm.ms.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/** Account part of a device status snapshot. */
@Parcelize
class SubscriberInfo(val hasGoogleAccount: Boolean, val userAccounts: Long) : Parcelable {
    fun toJson(): JSONObject = JSONObject().put("hasGoogleAccount", hasGoogleAccount).put("userAccounts", userAccounts)

    override fun toString(): String = toJson().toString()
}
