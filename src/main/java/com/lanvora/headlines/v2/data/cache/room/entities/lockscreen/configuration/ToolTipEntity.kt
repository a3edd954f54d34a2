/*
 * Tooltip title and description text that ShortcutButtonEntity embeds without a prefix, as the
 * columns title and description.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class ToolTipEntity(
    @SerializedName("title") @ColumnInfo val title: String,
    @SerializedName("description") @ColumnInfo val description: String
)
