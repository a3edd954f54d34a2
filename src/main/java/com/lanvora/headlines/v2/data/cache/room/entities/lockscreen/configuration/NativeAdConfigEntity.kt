/*
 * Describes one native ad placement: how far ahead and for how long to fetch, its source,
 * placement id and layout item type, plus an enabled flag and timing limits.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchAheadStrategyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

/**
 * Each instance is stored inside LockscreenConfigurationEntity.nativeAdConfigList, a list column
 * that Room can persist only through a type converter. ttlInSeconds and retryWaitInSeconds are in
 * seconds, so 3600 means one hour.
 */
@Entity
data class NativeAdConfigEntity(
    @ColumnInfo
    val fetchAheadStrategy: FetchAheadStrategyEntity,
    @ColumnInfo
    val fetchDuration: FetchDurationEntity,
    @ColumnInfo
    val source: FrontendSourceEntity,
    @ColumnInfo
    val placementId: String,
    @ColumnInfo
    val ttlInSeconds: Long,
    @ColumnInfo
    val retryWaitInSeconds: Long,
    @ColumnInfo
    val isEnabled: Boolean,
    @ColumnInfo
    val layoutItemTypeEntity: LayoutItemTypeEntity
)
