/*
 * Keeps a carousel's start and end padding in step with its pager. The last page entry of each
 * pager snapshot decides whether padding snaps to a left-aligned layout or animates to equal
 * centered peeks.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.ModularPagerStateSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Suspends until cancelled, because snapshotFlow never completes.
 */
private suspend fun CoroutineScope.collectCarouselPadding(
    pagerState: PagerState,
    pageWidthPx: Float,
    startPaddingAnimatable: Animatable<Float, AnimationVector1D>,
    startPaddingPx: Float,
    endPaddingAnimatable: Animatable<Float, AnimationVector1D>,
    leftAlignedPeekSizePx: Float,
    centeredPeekSizePx: Float,
) {
    // Repeated entries are skipped, and collectLatest drops work for an older entry once a newer
    // one arrives.
    snapshotFlow(block = ModularPagerStateSupplier(pagerState, 3))
        .filter { it.isNotEmpty() }
        .map { it.last() }
        .distinctUntilChanged()
        .collectLatest { page ->
            // The first page stays left-aligned while less than half of it has scrolled away;
            // any other position centers the carousel.
            if (page.index != 0 || !(abs(page.offset) - pageWidthPx / 2 < 0.0f)) {
                // These animations launch in the receiver scope, so both paddings animate
                // together, and a later animateTo or snapTo on the same Animatable interrupts
                // them.
                launch {
                    startPaddingAnimatable.animateTo(
                        centeredPeekSizePx,
                        tween(durationMillis = 120)
                    )
                }
                launch {
                    endPaddingAnimatable.animateTo(
                        centeredPeekSizePx,
                        tween(durationMillis = 120)
                    )
                }
            } else {
                // With pageWidthPx 1000, page 0 at offset 400 gives 400 - 500 < 0, so the paddings
                // snap here.
                startPaddingAnimatable.snapTo(startPaddingPx)
                endPaddingAnimatable.snapTo(leftAlignedPeekSizePx)
            }
        }
}
