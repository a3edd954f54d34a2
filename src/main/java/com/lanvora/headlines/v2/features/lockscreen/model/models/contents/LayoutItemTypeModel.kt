/*
 * Slot layout types that ScreenItemModel and every ad content item are tagged with.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class LayoutItemTypeModel { MPU, BANNER, BOTTOM_BANNER, CUSTOM_BANNER, DOUBLE_CARD, INVALID }
