/*
 * Works out which modules in a list of page infos are at least half inside the pager viewport. It
 * then reports them together with the set found on the previous call. The module width used is the
 * fixed itemWidthInPixels, not each page's measured size. The previous set lives in the shared
 * lastVisibleItems state, which each call overwrites.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal class VisibleModulesCollector(
    private val itemWidthInPixels: Float,
    private val modularPagerState: PagerState,
    private val lastVisibleItems: MutableState<Set<Int>>,
    private val onModularItemsShown: (List<Int>) -> Unit,
) {
    suspend operator fun invoke(visibleItemsInfo: List<PageInfo>) {

        // Starts with every index and removes those that fail, so only indices present in the
        // input can be reported.
        val visibleIndices = visibleItemsInfo.map { it.index }.toMutableList()
        visibleItemsInfo.forEach { itemInfo ->
            val viewportStart = modularPagerState.layoutInfo.viewportStartOffset.toFloat()

            val viewportEnd = modularPagerState.layoutInfo.viewportEndOffset.toFloat()

            // A module whose start lies before the viewport start is dropped however much of it
            // still shows.
            if (itemInfo.offset < viewportStart) {
                visibleIndices.remove(itemInfo.index)
            } else {
                val clippedStart = maxOf(viewportStart, itemInfo.offset.toFloat())
                // With viewport 0..1000 and width 400, offset 800 gives 200/400 = 0.5 and is kept.
                // Offset 850 gives 0.375 and is dropped.
                val clippedEnd = minOf(viewportEnd, itemInfo.offset + itemWidthInPixels)

                // The clamp handles modules that start past the viewport end, so their fraction is
                // 0.
                val visibleWidth = (clippedEnd - clippedStart).coerceAtLeast(0f)

                val visibleFraction = visibleWidth / itemWidthInPixels

                // A module counts as shown only when at least half of it is inside the viewport.
                if (visibleFraction < 0.5f) {
                    visibleIndices.remove(itemInfo.index)
                }
            }
        }

        val currentVisible = visibleIndices.toSet()
        // The union means a module that has just left view is still reported once more, on the
        // call after it disappears.
        val accumulatedVisible = currentVisible + lastVisibleItems.value
        // Only the current set is stored, so the carry-over lasts one call.
        lastVisibleItems.value = currentVisible

        // The callback is skipped only when nothing is visible now and nothing was visible last
        // time.
        if (accumulatedVisible.isNotEmpty()) {
            onModularItemsShown(accumulatedVisible.toList())
        }
    }
}
