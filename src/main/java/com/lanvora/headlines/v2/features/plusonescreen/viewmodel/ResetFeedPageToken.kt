/*
 * Clears the feed page token held by the view model's discovery feed repository.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.resetFeedPageToken(
    viewModel: DiscoveryHomeViewModel,
) {
    viewModel.discoveryFeedModularRepository.resetPageToken()
}
