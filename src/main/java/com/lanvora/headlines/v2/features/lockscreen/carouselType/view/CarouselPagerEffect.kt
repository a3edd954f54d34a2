/*
 * Switches the carousel's start and end padding states according to scroll position. It watches
 * the pager through snapshotFlow and takes the first entry of each non-empty list. At the exact
 * start it applies a left-aligned layout, and anywhere else a centered one. invoke suspends until
 * the calling coroutine is cancelled.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.ModularPagerStateSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class CarouselPagerEffect(
    private val pagerState: PagerState,
    private val start: MutableState<Dp>,
    private val startPadding: Float,
    private val end: MutableState<Dp>,
    private val leftAlignedPeekSize: Float,
    private val centeredPeekSize: Float
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Empty lists are skipped. distinctUntilChanged avoids rewriting the states when the first
        // entry is unchanged, and collectLatest cancels any earlier pending update.
        snapshotFlow(ModularPagerStateSupplier(pagerState, 1))
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .distinctUntilChanged()
            .collectLatest { pageInfo ->
                // Determine alignment based on whether the page is at the beginning
                if (pageInfo.index == 0 && pageInfo.offset == 0) {
                    // Default alignment
                    start.value = startPadding.dp
                    // Only index 0 with offset exactly 0 reaches here. Page 0 partly scrolled, for
                    // example offset 12, takes the centered branch.
                    end.value = leftAlignedPeekSize.dp
                } else {
                    // Centered alignment
                    end.value = centeredPeekSize.dp
                    // Both sides get centeredPeekSize, so the page sits evenly between its
                    // neighbours' peeks.
                    start.value = centeredPeekSize.dp
                }
            }
    }
}
