/*
 * Holds the lockscreen carousel animation settings that Gson decodes from a Remote Config JSON
 * object. @Keep stops shrinking from renaming these fields.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LockscreenCarouselAnimationRemoteConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("easing")
    val easing: String,
    @SerializedName("durationInMillis")
    val durationInMillis: Int,
    @SerializedName("initialSlideInDurationInMillis")
    val initialSlideInDurationInMillis: Int,
)
