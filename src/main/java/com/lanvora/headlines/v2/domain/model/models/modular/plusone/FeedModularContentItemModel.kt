/*
 * Lets a feed entry carry either a whole content group or a single content item, so
 * flattenFeedItems can expand groups and pass single items through.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.plusone

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel

sealed class FeedModularContentItemModel {
    /**
     * flattenFeedItems turns this into one feed item for each group item.
     */
    data class FeedModularContentGroup(
        val modularGroup: ModularContentGroupModel
    ) : FeedModularContentItemModel()

    /**
     * flattenFeedItems turns this into exactly one feed item.
     */
    data class FeedModularContentItem(
        val modularItem: ModularContentItemModel
    ) : FeedModularContentItemModel()
}
