package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

data class AdConfigEntity(
    @ColumnInfo(name = "content_source_config") val contentSourceConfig: List<ContentSourceConfigEntity>?,
)

/** One ad source of a screen set, in waterfall order. */
data class ContentSourceConfigEntity(
    @SerializedName("source") val source: FrontendSourceEntity,
    @SerializedName("placement_id") val placementId: String,
)
