/*
 * Reports which modules of the modular pager are shown. A snapshotFlow reads page info from
 * ModularPagerStateSupplier whenever the pager's observed state changes. Each new, non-empty,
 * changed list goes to one VisibleModulesCollector, created once per invoke, which keeps the
 * previous visible set in lastVisibleItems.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.ModularPagerStateSupplier
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal class TrackVisibleModulesBlock(
    private val itemWidthInPixels: Float,
    private val modularPagerState: PagerState,
    private val lastVisibleItems: MutableState<Set<Int>>,
    private val onModularItemsShown: (List<Int>) -> Unit,
) {

    suspend operator fun invoke() {
        val collector =
            VisibleModulesCollector(
                itemWidthInPixels = itemWidthInPixels,
                modularPagerState = modularPagerState,
                lastVisibleItems = lastVisibleItems,
                onModularItemsShown = onModularItemsShown,
            )
        // The supplier result is cast to List<PageInfo> without a check. A different element type
        // would fail only when the items are read.
        snapshotFlow { @Suppress("UNCHECKED_CAST") (ModularPagerStateSupplier(modularPagerState, 4)() as List<PageInfo>) }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .collectLatest {
                // collectLatest cancels a collector call that is still running when a newer list
                // arrives.
                collector(it)
            }
    }
}
