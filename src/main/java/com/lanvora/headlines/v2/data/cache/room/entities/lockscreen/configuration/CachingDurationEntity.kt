/*
 * Start and end of a caching window, both kept as plain strings with no parsing or ordering check.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class CachingDurationEntity(
    @ColumnInfo
    val startTime: String,
    @ColumnInfo
    val endTime: String,
)
