/*
 * Builds the LazyColumn content for a category page: every entry in the view state's items list is
 * drawn through its own UI method, given the view model and a feed ads contract.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewState
import com.lanvora.lib.ads.AdComponentProvider

internal fun categoryPageLazyContent(
    itemsState: State<CategoryPageViewState>,
    viewModel: CategoryPageViewModel,
    adComponentProvider: AdComponentProvider,
): LazyListScope.() -> Unit {
    // The state value is read inside the lambda, so items come from the state at the time the
    // content runs, and a new FeedAdsViewContract is made on each run. Items are keyed by
    // keyInLazyColumn, so keys must be unique within the list.
    val lazyListScope: LazyListScope.() -> Unit = {
        val adsViewContract = FeedAdsViewContract(viewModel, adComponentProvider)
        val itemsViewState = itemsState.value.items
        itemsIndexed(
            items = itemsViewState,
            key = { _, item ->
                item.keyInLazyColumn()
            },
        ) { _, item ->
            item
                .UI(
                    viewModel = viewModel,
                    adsViewModel = adsViewContract,
                )
        }
    }

    return lazyListScope
}
