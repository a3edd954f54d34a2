/*
 * Port details that can be parcelled and also built as a JSONObject.
 */
package com.valsaro.dm.ms.telecom

import android.os.Parcelable
import androidx.annotation.RequiresApi
import org.json.JSONObject

@RequiresApi
interface UiccPortInfo : Parcelable {
    fun toJsonObject(): JSONObject
}
