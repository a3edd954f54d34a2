/*
 * Closes the feed tagged SWIPE when the pager lands on page 0 while the flag is still set, then
 * recomputes the flag from the current page.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.CloseDiscoveryFeed
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker

internal suspend fun plusOneSelectionEffect(
    isPlusOnePageSelected: MutableState<Boolean>,
    pagerState: PagerState,
    viewModel: DiscoveryHomeViewModel,
    plusOneScreenNavigation: PlusOneScreenNavigation
) {
    if (isPlusOnePageSelected.value && pagerState.currentPage == 0) {
        viewModel.handleAction(CloseDiscoveryFeed(ModularTracker.ModularScreenClickType.SWIPE))
    }
    // This runs after the check because the check needs the old flag; page 0 yields false, and
    // page 1 yields true only if navigation is enabled.
    isPlusOnePageSelected.value = pagerState.currentPage == 1 && plusOneScreenNavigation.isEnabled()
}
