/*
 * Caching policy: an enabled flag, an interval in seconds held as a Long, and a time window.
 * @Embedded stores the window's startTime and endTime as columns of this entity.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class ContentCachingPolicyConfigEntity(
    @ColumnInfo
    val isEnabled: Boolean,
    @ColumnInfo
    val cacheIntervalInSeconds: Long,
    @Embedded
    val cacheDurationEntity: CachingDurationEntity,
)
