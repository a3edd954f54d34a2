/*
 * Row for a more button, keyed by label; the Gson names equal the property names, and navActionUrl
 * is the only nullable field.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

/**
 * Label is the primary key, so a second button with an equal label maps to the same row.
 */
@Entity(primaryKeys = ["label"])
data class MoreButtonEntity(
    @SerializedName("label") val label: String,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("gradientColors") val gradientColors: List<String>,
    @SerializedName("navAction") @ColumnInfo val navAction: LockscreenModularNavActionEntity,
    @SerializedName("navActionUrl") @ColumnInfo val navActionUrl: String?
)
