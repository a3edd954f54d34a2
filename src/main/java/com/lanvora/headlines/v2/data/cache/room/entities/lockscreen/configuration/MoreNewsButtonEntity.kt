/*
 * Holds the more-news button's loading labels and layout flags, which
 * LockscreenConfigurationEntity embeds as columns of its own table.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class MoreNewsButtonEntity(
    @ColumnInfo
    val loadingProgressLabel: String,
    @ColumnInfo
    val loadingCompletedLabel: String,
    @ColumnInfo
    val hasFullWidth: Boolean,
    @ColumnInfo
    val hasBadge: Boolean
)
