/*
 * Lists five layout variants, four of which place a module at the bottom.
 */
package com.lanvora.headlines.v2.domain.model.models.lockscreen

enum class LayoutVariantModel {
    DEFAULT,
    MPU_BOTTOM,
    CUSTOM_BANNER_BOTTOM,
    DOUBLE_CARD_BOTTOM,
    DISCOVERY_MODULE_BOTTOM
}
