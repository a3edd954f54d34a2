package com.lanvora.headlines.v2.data.cache.room.entities

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

/** A labelled button that opens a URL. */
data class ActionButtonEntity(
    @SerializedName("label") @ColumnInfo(name = "label") val buttonLabel: String,
    @SerializedName("url") @ColumnInfo(name = "url") val actionUrl: String,
)
