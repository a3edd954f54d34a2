/*
 * Watches a pager's visible items and hands each new non-empty result to trackVisibleItems,
 * together with the item width, the last visible items and the loading flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.ModularPagerStateSupplier
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Does not return on its own, since a snapshotFlow never completes; it ends only when the calling
 * coroutine is cancelled, and isLoading keeps the value it had at the call.
 */
private suspend fun collectVisibleListItems(
    itemWidthInPixels: Float,
    pagerState: PagerState,
    lastVisibleItems: MutableState<Set<Int>>,
    onItemShown: (List<Int>) -> Unit,
    isLoading: Boolean
) {
        // distinctUntilChanged drops repeated results, and collectLatest cancels an unfinished
        // trackVisibleItems call as soon as a newer result arrives.
        snapshotFlow(
            ModularPagerStateSupplier(
                pagerState,
                2
            )
        ).filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .collectLatest { visibleItems ->
                trackVisibleItems(
                    visibleItems = visibleItems,
                    itemWidthInPixels = itemWidthInPixels,
                    pagerState = pagerState,
                    lastVisibleItems = lastVisibleItems,
                    onItemShown = onItemShown,
                    isLoading = isLoading
                )
            }
}
