/*
 * Gives the JSON shape of the pixel config, where "pid" and "tracking_url" map onto differently
 * named Kotlin properties.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaOceanConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("pid") val providerId: String,
    @SerializedName("tracking_url") val pixelUrl: String,
)
