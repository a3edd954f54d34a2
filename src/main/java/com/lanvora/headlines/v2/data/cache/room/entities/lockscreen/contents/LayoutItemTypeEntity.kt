/*
 * Type of the layout_item_type column in content_items; INVALID is the last constant.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class LayoutItemTypeEntity {
    MPU,
    BANNER,
    CUSTOM_BANNER,
    DOUBLE_CARD,
    INVALID,
}
