package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import com.google.gson.annotations.SerializedName

/** Stored as JSON in one column. */
data class BackendSourceEntity(
    @SerializedName("source_name") val sourceName: String,
    @SerializedName("is_sponsored") val isSponsored: Boolean,
)
