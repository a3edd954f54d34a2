/*
 * Values of DiscoveryFeedModularItemEntity.itemType. Room stores each constant by its name.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone

enum class FeedItemType {
    ModularContentItem,
    ModularContentGroup,
}
