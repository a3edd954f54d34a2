/*
 * Holds two switches decoded by Gson from the tracking JSON. @Keep preserves the field mapping
 * after code shrinking.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaboolaTrackingConfig(
    @SerializedName("enable_click_coordinates")
    val enableClickCoordinates: Boolean,
    @SerializedName("enable_vct")
    val enableVct: Boolean,
)
