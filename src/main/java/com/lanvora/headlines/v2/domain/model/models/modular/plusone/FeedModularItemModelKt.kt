/*
 * Converts modular feed entries into the flat FeedItem list. toFeedItem returns backend items as
 * they are and turns frontend ad items into Google native ad items tagged with their position.
 * flattenFeedItems walks the top-level entries in order and calls toFeedItem on every item. The
 * position data it passes depends on whether the entry is a single item or a group.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.plusone

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel

/**
 * Only the ad conversion uses the position arguments; backend items ignore them.
 */
fun ModularContentItemModel.toFeedItem(
    sectionId: String?,
    groupIndex: Int?,
    categoryId: String?,
    itemIndex: Int
): FeedItem =
    when (val modularItem = this) {
        is ModularContentItemModel.BackendItemModel -> modularItem.backendContentItemModel

        is ModularContentItemModel.FrontendItemModel -> modularItem.frontendAdItemModel.toGoogleNativeAdItemModel(
            sectionId = sectionId,
            groupIndex = groupIndex,
            categoryId = categoryId,
            itemIndex = itemIndex
        )
    }

fun List<FeedModularItemModel>.flattenFeedItems(): ArrayList<FeedItem> {
    val result = arrayListOf<FeedItem>()
    // itemIndex counts top-level entries, not output items. After a group of 3, the next single
    // item gets itemIndex 1 even though it is the fourth feed item.
    forEachIndexed { itemIndex, feedModularItemModel ->
        val feedItems = when (val content = feedModularItemModel.feedModularContentItemModel) {
            is FeedModularContentItemModel.FeedModularContentItem ->
                listOf(content.modularItem.toFeedItem(
                    sectionId = null,
                    groupIndex = null,
                    categoryId = null,
                    itemIndex = itemIndex
                ))

            is FeedModularContentItemModel.FeedModularContentGroup -> {
                // Group items take the entry id as section id, the entry's outer position as
                // groupIndex, and their position in the group as itemIndex.
                val contentGroup = content.modularGroup
                contentGroup.items.mapIndexed { groupItemIndex, modularItem ->
                    modularItem.toFeedItem(
                        sectionId = feedModularItemModel.id,
                        groupIndex = itemIndex,
                        categoryId = contentGroup.categoryId,
                        itemIndex = groupItemIndex
                    )
                }
            }
        }

        result.addAll(feedItems)
    }

    return result
}
