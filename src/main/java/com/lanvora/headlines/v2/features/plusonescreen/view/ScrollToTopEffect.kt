/*
 * Dispatches OnScrollToTop, then animates the feed list to its first item and zeroes both top app
 * bar offsets so a collapsed bar shows fully expanded again; the opt-in covers the experimental
 * TopAppBarState.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarState
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.OnScrollToTop

internal suspend fun scrollToTopEffect(
    viewModel: DiscoveryHomeViewModel,
    discoveryFeedListState: LazyListState,
    topAppBarState: TopAppBarState
) {
    viewModel.handleAction(OnScrollToTop)
    discoveryFeedListState.animateScrollToItem(0, 0)
    topAppBarState.heightOffset = 0f
    topAppBarState.contentOffset = 0f
}
