/*
 * Adaptive banner settings: the frontend source, ad unit id, placement id and a refresh interval
 * in whole seconds. Gson reads each field from the snake_case JSON key named in its
 * @SerializedName.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity

@Entity
data class AdaptiveBannerEntity(
    @SerializedName("source")
    val source: FrontendSourceEntity,
    @SerializedName("ad_unit_id")
    val adUnitId: String,
    @SerializedName("placement_id")
    val placementId: String,
    @SerializedName("refresh_interval_in_seconds")
    val refreshIntervalInSeconds: Int,
)
