/*
 * Works out which pager pages are at least half inside the viewport and reports only those not
 * reported last time. It is invoked as a suspend function with the current page infos. It drops
 * pages that start before the viewport or show less than half their width, then compares the rest
 * with the set kept in lastVisibleItems. While isLoading is true, the computed set is discarded,
 * so nothing is stored or reported.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import timber.log.Timber

internal class TrackVisibleListItemsCollector(
    private val itemWidthInPixels: Float,
    private val pagerState: PagerState,
    private val lastVisibleItems: MutableState<Set<Int>>,
    private val onItemShown: (List<Int>) -> Unit,
    private val isLoading: Boolean
) : suspend (List<PageInfo>) -> Unit {

    override suspend fun invoke(items: List<PageInfo>) {
        val remaining = items.map { it.index }.toMutableList()

        items.forEach { item ->
            // Custom logic for calculating the % of the item that is in view.
            with(pagerState) {
                val viewportStart = layoutInfo.viewportStartOffset.toFloat()
                val viewportEnd = layoutInfo.viewportEndOffset.toFloat()

                // Pages that start before the viewport are not reported.
                if (item.offset < viewportStart) {
                    remaining.remove(item.index)
                    return@forEach
                }

                val pageStart = item.offset.toFloat()
                // Every page is assumed to have the same width, itemWidthInPixels, instead of
                // using a size from the page info.
                val pageEnd = pageStart + itemWidthInPixels

                val visibleStart = maxOf(viewportStart, pageStart)
                val visibleEnd = minOf(viewportEnd, pageEnd)

                val visibleItemWidth = (visibleEnd - visibleStart).coerceAtLeast(0f)
                // Example: viewport 0 to 1000 with a width of 800. A page at 400 shows 400 to
                // 1000, so 600 / 800 = 0.75 and it is kept. A page at 600 gives exactly 0.5, which
                // is also kept, because the check below is strictly less than.
                val percentageSeen = visibleItemWidth / itemWidthInPixels

                Timber.d(
                    "${item.index} - itemWidth=$itemWidthInPixels, pageStart=$pageStart, " +
                            "pageEnd=$pageEnd, visibleStart=$visibleStart, visibleEnd=$visibleEnd, " +
                            "visibleItemWidth=$visibleItemWidth, Percentage $percentageSeen",
                )

                if (percentageSeen < 0.50f) {
                    // If less than 50% of the item is visible, don't report it.
                    remaining.remove(item.index)
                }
            }
        }

        // Returning early leaves lastVisibleItems unchanged, so pages seen during loading still
        // count as new on the first call after loading ends.
        if (isLoading) return else {
            // Pages that stay visible across calls are reported once. A page that drops out of the
            // set and comes back is reported again. An empty result skips the callback.
            val itemsNotYetCounted = remaining.toSet() - lastVisibleItems.value
            lastVisibleItems.value = remaining.toSet()

            Timber.d("fullyVisibleItems=$remaining, lastItems=$lastVisibleItems, newItems=$itemsNotYetCounted")

            if (itemsNotYetCounted.isNotEmpty()) {
                onItemShown(itemsNotYetCounted.toList())
            }
        }
    }
}
