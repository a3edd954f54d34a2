/*
 * Room row for one lockscreen screen, linked to its parent screen set by screenSetId, with layout
 * columns embedded and flags for seen and content-fetched state; a companion extension re-parents
 * a row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScreenEntity(
    @PrimaryKey val screenId: Int,
    @ColumnInfo val screenSetId: Int,
    @Embedded val layoutEntity: LayoutEntity,
    @ColumnInfo val isSeen: Boolean,
    @ColumnInfo val isContentFetched: Boolean
) {
    /**
     * Empty, so that extensions such as withScreenSetId can be called as
     * ScreenEntity.withScreenSetId.
     */
    companion object
}

/**
 * Copies every field except screenSetId; for example, screen 7 in set 3 with 5 gives screen 7 in
 * set 5.
 */
internal fun ScreenEntity.Companion.withScreenSetId(
    screenEntity: ScreenEntity,
    screenSetId: Int
) =
    ScreenEntity(
        screenId = screenEntity.screenId,
        isSeen = screenEntity.isSeen,
        isContentFetched = screenEntity.isContentFetched,
        screenSetId = screenSetId,
        layoutEntity = screenEntity.layoutEntity
    )
