package com.lanvora.headlines.v2.features.lockscreen.model.models.variants

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel

/**
 * What the lock screen shows in its top-right corner.
 */
sealed interface TopRightActionItemVariant

data object ItemNothing : TopRightActionItemVariant

data object ItemCustomizeTopics : TopRightActionItemVariant

data class ItemKebabMenu(val items: List<KebabMenuModel>) : TopRightActionItemVariant
