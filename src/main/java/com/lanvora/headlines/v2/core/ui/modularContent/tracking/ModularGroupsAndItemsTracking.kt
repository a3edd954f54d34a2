/*
 * Detects which list rows and pager pages are at least half in view and reports their indexes to
 * callers for tracking. The vertical tracker combines the lazy list's visible items with its
 * scroll offset and drops a clipped first or last row. It passes every qualifying index to
 * onItemsVisible on each emission, and sends an index to onNewItemsVisible only if its key was not
 * already reported while on screen. The horizontal tracker applies the same half-size test to
 * pager pages and reports indexes absent from its previous pass. Both clear their remembered state
 * when tracking is turned off, so a later session reports items again.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.tracking

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import timber.log.Timber

internal const val TAG_TRACKING_GROUP_EVENT = "Discovery - Group"
internal const val TAG_TRACKING_ITEM_EVENT = "Discovery - Item"
internal const val VIEW_THRESHOLD_PERCENTAGE = 0.5f

/**
 * Measures how much of the item overlaps the viewport as a share of its size; a null item gives
 * false. Example: offset 900, size 200 and viewport end 1000 give an overlap of 100, a ratio of
 * 0.5, which counts as visible.
 */
internal fun isItemMostlyVisible(it: LazyListItemInfo?, layoutInfo: LazyListLayoutInfo): Boolean {
    return it?.let {
        val start = it.offset
        val end = it.offset + it.size
        val viewStart = layoutInfo.viewportStartOffset
        val viewEnd = layoutInfo.viewportEndOffset
        val itemIntersectingView = (min(end, viewEnd) - max(start, viewStart)).coerceAtLeast(0)
        (itemIntersectingView / it.size.toFloat()) >= VIEW_THRESHOLD_PERCENTAGE
    } ?: false
}

@Composable
fun TrackVerticallyVisibleItems(
    isTrackingAllowed: Boolean,
    listState: LazyListState,
    onNewItemsVisible: (List<Int>) -> Unit,
    onItemsVisible: (List<Int>) -> Unit = {},
) {
    // Keys already reported and still on screen. This is a plain set, so changing it never
    // triggers recomposition.
    val lastVisibleTrackedKeys = remember { mutableSetOf<Any>() }
    // Holds every visible key from the last emission that passed the change check below.
    val previousVisibleKeys = remember { mutableStateListOf<Any>() }
    // The effect restarts when the list state or permission changes. When tracking is disallowed,
    // both sets are cleared, so the next allowed session reports everything afresh.
    LaunchedEffect(listState, isTrackingAllowed) {
        if (!isTrackingAllowed) {
            lastVisibleTrackedKeys.clear()
            previousVisibleKeys.clear()
            return@LaunchedEffect
        }
        // The offset flow makes the collector run again when rows slide within the viewport while
        // the visible set stays the same, so the edge rows are rechecked. Its value is discarded.
        combine(
            snapshotFlow { listState.layoutInfo.visibleItemsInfo },
            snapshotFlow { listState.firstVisibleItemScrollOffset },
        ) { visibleItems, _ -> visibleItems }.collect {
            val visibleKeys = it.map { item -> item.key }.toSet()
            val firstItemVisible = isItemMostlyVisible(it.firstOrNull(), listState.layoutInfo)
            val lastItemVisible = isItemMostlyVisible(it.lastOrNull(), listState.layoutInfo)
            // Only the first and last rows are tested against the threshold, while rows between
            // them are kept unconditionally.
            val filteredVisibleItems =
                it.filter { item ->
                    (firstItemVisible || item != it.firstOrNull()) && (lastItemVisible || item != it.lastOrNull())
                }
            onItemsVisible(filteredVisibleItems.map { item -> item.index })
            val newVisibleItems =
                filteredVisibleItems.filter { item -> item.key !in lastVisibleTrackedKeys }
            val newVisibleKeys = newVisibleItems.map { item -> item.key }
            // The block also runs when nothing is visible, which empties the stored snapshot.
            if (newVisibleKeys != previousVisibleKeys || visibleKeys.isEmpty()) {
                previousVisibleKeys.apply {
                    clear()
                    addAll(visibleKeys)
                }

                // Keys that left the viewport are forgotten before the new ones are added, so a
                // row is reported again each time it returns.
                lastVisibleTrackedKeys.removeAll {
                    it !in visibleKeys
                }
                lastVisibleTrackedKeys.addAll(newVisibleItems.map { item -> item.key })
                Timber.tag(TAG_TRACKING_GROUP_EVENT)
                    .d("Viewed modular groups: ${newVisibleItems.map { item -> item.index }}")
                if (newVisibleItems.isNotEmpty()) {
                    onNewItemsVisible(newVisibleItems.map { item -> item.index })
                }
            }
        }
    }
}

@Composable
fun TrackHorizontallyVisibleItems(
    modularPagerState: PagerState,
    itemWidthInPixels: Float,
    isTrackingAllowed: Boolean,
    onModularItemsShown: (List<Int>) -> Unit,
) {
    // Page indexes that passed the threshold in the last pass, which are subtracted from the
    // current set to find new pages.
    val lastVisibleItems = remember { mutableStateOf(setOf<Int>()) }
    LaunchedEffect(modularPagerState, isTrackingAllowed) {
        // Start with a clean slate so that each new session tracks visible items, even ones that were visible on
        // another session.
        if (!isTrackingAllowed) {
            lastVisibleItems.value = emptySet()
            return@LaunchedEffect
        }
        // Empty page lists are skipped, so a transient empty layout cannot reset lastVisibleItems.
        snapshotFlow {
            modularPagerState.layoutInfo.visiblePagesInfo
        }.filter { pages ->
            pages.isNotEmpty()
        }.distinctUntilChanged().collectLatest { pageList ->
            val visibleItems = pageList.map { it.index }.toMutableList()

            for (visiblePage in pageList) {
                val start = modularPagerState.layoutInfo.viewportStartOffset
                val end = modularPagerState.layoutInfo.viewportEndOffset
                // A page starting before the viewport start is dropped outright, however much of
                // it still shows.
                if (visiblePage.offset < start) {
                    visibleItems.remove(visiblePage.index)
                    continue
                }
                // The overlap is computed from itemWidthInPixels rather than the page's own size.
                // Example: a viewport of 0..1000 and a page at 700 with width 400 give 300 visible
                // pixels, a ratio of 0.75, so the page is kept.
                val viewableStartPos = max(start.toFloat(), visiblePage.offset.toFloat())
                val viewableEndPos = min(end.toFloat(), visiblePage.offset + itemWidthInPixels)
                var viewablePixels = viewableEndPos - viewableStartPos
                if (viewablePixels < 0) {
                    viewablePixels = 0f
                }
                // Drop pages of which less than the threshold share of their width is in view
                if (viewablePixels / itemWidthInPixels < VIEW_THRESHOLD_PERCENTAGE) {
                    visibleItems.remove(visiblePage.index)
                }
            }
            // Find all pages newly in view which weren't before
            val newlyVisiblePages = visibleItems.toSet().minus(lastVisibleItems.value)
            // The set is replaced with the full current set, so a page that drops out and comes
            // back is reported again.
            lastVisibleItems.value = visibleItems.toSet()
            if (newlyVisiblePages.isNotEmpty()) {
                onModularItemsShown(newlyVisiblePages.toList())
            }
        }
    }
}
