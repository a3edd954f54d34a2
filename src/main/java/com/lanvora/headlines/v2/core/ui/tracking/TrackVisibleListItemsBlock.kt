/*
 * Reports list rows as shown once each while they stay on screen, by watching a LazyListState's
 * visible items and scroll offset. invoke keeps collecting both snapshot flows, works out which
 * visible keys are not yet tracked, and calls onItemShown with each new row's index. The two key
 * collections belong to the caller and carry state between emissions. lastVisibleTrackedKeys drops
 * keys that scroll away, so a row that comes back is reported again.
 */
package com.lanvora.headlines.v2.core.ui.tracking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min

private const val TAG_TRACK_VISIBLE_LIST = "TrackVisibleListItems"

internal class TrackVisibleListItemsBlock(
    private val listState: LazyListState,
    private val previousVisibleKeys: SnapshotStateList<Any>,
    private val lastVisibleTrackedKeys: MutableSet<Any>,
    private val onItemShown: (Int) -> Unit,
) {
    /**
     * Suspends until the calling coroutine is cancelled, because snapshot flows never complete on
     * their own.
     */
    suspend operator fun invoke() {
        val visibleItemsFlow = snapshotFlow { listState.layoutInfo.visibleItemsInfo }
        val scrollOffsetFlow = snapshotFlow { listState.firstVisibleItemScrollOffset }
        // The scroll offset only re-triggers the visible items emission
        combine(
            visibleItemsFlow,
            scrollOffsetFlow
        ) { visibleItems, _ ->
            visibleItems
        }.collect { currentVisibleItems ->
            val currentVisibleKeys = currentVisibleItems.map { it.key }.toSet()
            val topVisibleItem = currentVisibleItems.firstOrNull()
            val layoutInfo = listState.layoutInfo
            // This is the fraction of the top item inside the viewport. For example, an offset of
            // -60 and a size of 200 in a 0..1000 viewport give a visible span of 0..140, and
            // 140/200 = 0.7, so the item counts. A zero-size item gives NaN, which fails the
            // check.
            val isTopVisibleItemHalfVisible = topVisibleItem?.let {
                val viewportStartOffset = layoutInfo.viewportStartOffset
                val viewportEndOffset = layoutInfo.viewportEndOffset
                val itemStartPosition = it.offset
                val itemEndPosition = itemStartPosition + it.size
                val visibleStart = max(itemStartPosition, viewportStartOffset)
                val visibleEnd = min(itemEndPosition, viewportEndOffset)
                val visibleHeight = max(0, visibleEnd - visibleStart)
                val totalHeight = it.size
                val percentage = visibleHeight.toFloat() / totalHeight.toFloat()
                Timber.tag(TAG_TRACK_VISIBLE_LIST).e("Item ${it.index}, percentage=${percentage * 100}%")
                percentage >= 0.5f
            } ?: false
            // The top item only counts once at least half of it is visible
            val newVisibleItems = currentVisibleItems.filter { item ->
                val isTopPartial = item == topVisibleItem && !isTopVisibleItemHalfVisible

                item.key !in lastVisibleTrackedKeys && !isTopPartial
            }
            val newVisibleKeys = newVisibleItems.map { it.key }
            val visibilityChanged = newVisibleKeys != previousVisibleKeys

            // The block also runs when the list is empty, so every tracked key is cleared when
            // nothing is visible.
            if (visibilityChanged || currentVisibleKeys.isEmpty()) {
                previousVisibleKeys.clear()
                previousVisibleKeys.addAll(currentVisibleKeys)
                lastVisibleTrackedKeys.removeAll {
                    it !in currentVisibleKeys
                }

                // New keys are marked as tracked before onItemShown is called, so later emissions
                // skip them. The callbacks then fire in visible order, top first.
                lastVisibleTrackedKeys.addAll(newVisibleItems.map { it.key })


                newVisibleItems
                    .map { currentItem ->
                        Timber.tag(TAG_TRACK_VISIBLE_LIST).e(
                            "New visible item key = ${currentItem.key}",
                        )
                        currentItem
                    }
                    .map {
                        it.index
                    }.forEach {
                        onItemShown(it)
                    }


            }
        }
    }
}
