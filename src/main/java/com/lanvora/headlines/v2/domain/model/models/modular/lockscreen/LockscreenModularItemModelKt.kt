/*
 * Flattens a list of lockscreen groups into one feed list, keeping group order and the item order
 * inside each group.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.lockscreen

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.toFeedItem

fun List<LockscreenModularItemModel>.toFeedItems(): ArrayList<FeedItem> {
    val result = arrayListOf<FeedItem>()
    // Each item gets its group's id, its group's position in the outer list and its own position
    // within the group. For example, groups of 3 and 2 items give 5 feed items, and the last one
    // is tagged groupIndex 1 and itemIndex 1.
    forEachIndexed { groupIndex, group ->
        val feedItems = group.modularItemList.mapIndexed { itemIndex, item ->
            item.toFeedItem(group.id, groupIndex, group.category.id, itemIndex)
        }
        // An empty group adds nothing but still uses up a group index.
        result.addAll(feedItems)
    }

    return result
}
