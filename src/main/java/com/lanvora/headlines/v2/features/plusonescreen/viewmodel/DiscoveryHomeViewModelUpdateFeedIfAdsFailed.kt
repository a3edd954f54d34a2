/*
 * Rebuilds the discovery feed after ads fail, then stores the result in Orbit state through
 * reduce. The code collects the failed ids, then walks the feed. A top-level entry goes when it is
 * a frontend ad with a failed id. A group is filtered item by item and rebuilt through the two
 * private copy helpers.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Removes every frontend ad whose id matches the id of a failed ad. Feed order is kept, and
 * items of other kinds are never touched.
 */
internal suspend fun SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>.updateFeedIfAdsFailed(failedAdList: List<AdItem>) {
    // A failed ad carries the id of the frontend item it was made from.
    val failedAdIdList: List<String?> = failedAdList.map { it.id }
    // mapNotNull keeps the surviving entries in their original order, and returning null is how an
    // entry is removed.
    val filteredFeedItems: List<FeedModularItemModel> = state.feedItems.mapNotNull { feedModularItemModel ->
        when (val feedContentItemModel = feedModularItemModel.feedModularContentItemModel) {
            is FeedModularContentItemModel.FeedModularContentItem -> {
                when (val contentItemModel = feedContentItemModel.modularItem) {
                    is ModularContentItemModel.FrontendItemModel -> {
                        // Matching is plain equality on the id, so a failed ad with a null id
                        // matches only a frontend ad whose id is also null.
                        if (failedAdIdList.contains(contentItemModel.frontendAdItemModel.id)) {
                            null // Filter the ad item
                        } else {
                            feedModularItemModel
                        }
                    }

                    else -> {
                        feedModularItemModel
                    }
                }
            }

            is FeedModularContentItemModel.FeedModularContentGroup -> {
                val modularContentGroupModel = feedContentItemModel.modularGroup
                val items = modularContentGroupModel.items
                // This keeps the group's order. Example: items [article, adA, adB] with failed ids
                // [A] become [article, adB].
                val filteredItems: List<ModularContentItemModel> = items.filter { contentItemModel ->
                    !(
                        contentItemModel is ModularContentItemModel.FrontendItemModel &&
                            failedAdIdList.contains(contentItemModel.frontendAdItemModel.id)
                        )
                }

                // A group left with no items is dropped from the feed rather than kept empty. This
                // also drops a group that had no items to begin with. For example, [adA] with
                // failed ids [A] yields null.
                if (filteredItems.isNotEmpty()) {
                    val updatedModularContentGroupModel: ModularContentGroupModel = modularContentGroupModel.withItems(
                        items = filteredItems,
                    )
                    // The entry is rebuilt by copy even when nothing was filtered, so all its
                    // other fields carry over unchanged.
                    feedModularItemModel.withContent(
                        feedModularContentItemModel = FeedModularContentItemModel.FeedModularContentGroup(
                            modularGroup = updatedModularContentGroupModel,
                        ),
                    )
                } else {
                    null
                }
            }
        }
    }

    // The whole feed list is replaced in one reduce, even when no entry was removed.
    reduce { state.copy(feedItems = filteredFeedItems) }
}

private fun ModularContentGroupModel.withItems(items: List<ModularContentItemModel>) = copy(items = items)

private fun FeedModularItemModel.withContent(feedModularContentItemModel: FeedModularContentItemModel) =
    copy(feedModularContentItemModel = feedModularContentItemModel)
