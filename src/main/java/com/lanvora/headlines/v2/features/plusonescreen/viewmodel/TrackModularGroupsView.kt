/*
 * Reports views of modular groups given by their positions in the current feed. Indices outside
 * feedItems are skipped. Only group entries are tracked, each with its index, title and item
 * count, while single content items are ignored.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun DiscoveryHomeViewModel.trackModularGroupsView(
    syntax: SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>,
    modularGroupsIndices: List<Int>,
) {
    modularGroupsIndices.forEach { index ->
        val modularContentItemModel = syntax.state.feedItems.getOrNull(index) ?: return@forEach
        when (val feedModularContentItemModel = modularContentItemModel.feedModularContentItemModel) {
            is FeedModularContentItemModel.FeedModularContentGroup -> {
                modularTracker.trackGroupView(
                    ModularTracker.Screen.PLUS1,
                    index,
                    feedModularContentItemModel.modularGroup.title,
                    feedModularContentItemModel.modularGroup.items.size,
                )
            }

            is FeedModularContentItemModel.FeedModularContentItem -> {
            }
        }
    }
}
