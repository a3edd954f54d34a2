/*
 * Room entity pairing a layout item type with its list of content directive strings.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ScreenItemEntity(
    @ColumnInfo val itemType: LayoutItemTypeEntity,
    @ColumnInfo val contentDirectives: List<String>
)
