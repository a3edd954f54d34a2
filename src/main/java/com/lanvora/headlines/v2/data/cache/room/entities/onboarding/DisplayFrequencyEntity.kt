/*
 * Two minute counts, a threshold and an interval, stored as Long columns. With no SerializedName,
 * Gson uses the field names.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class DisplayFrequencyEntity(
    @ColumnInfo
    val thresholdInMinutes: Long,

    @ColumnInfo
    val intervalInMinutes: Long,
)
