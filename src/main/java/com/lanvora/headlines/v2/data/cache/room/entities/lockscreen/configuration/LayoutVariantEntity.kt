/*
 * Layout choices: DEFAULT or one of four variants, each named for what sits at the bottom.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class LayoutVariantEntity {
    DEFAULT,
    MPU_BOTTOM,
    CUSTOM_BANNER_BOTTOM,
    DOUBLE_CARD_BOTTOM,
    DISCOVERY_MODULE_BOTTOM,
}
