/*
 * Lists the card layouts a lockscreen module can take, plus an unspecified value.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen

enum class LockscreenModularLayoutTypeEntity {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_SINGLE_CARD,
    LAYOUT_TYPE_DOUBLE_CARD,
    LAYOUT_TYPE_TRIPLE_CARD,
}
