/*
 * Builds the content of the feed's lazy list. Each time it runs, it makes one
 * `DiscoveryFeedAdsViewContract` and then emits one keyed row per item in `items`. Every row is
 * drawn by a `DiscoveryFeedItemContent` that gets the whole item list, its own index and the same
 * callbacks, snapshot list, list state, modifier and ads contract, so all rows of one pass share
 * these objects.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction

/**
 * Content of the feed's `LazyColumn`: one indexed row per item, each sharing
 * the same ads view contract.
 */
class DiscoveryFeedItemsBuilder(
    val items: List<FeedModularItemModel>,
    val adProvider: AdComponentProvider,
    val adAction: AdAction,
    val viewState: DiscoveryViewState,
    val onRetryClick: () -> Unit,
    val itemStates: SnapshotStateList<Int>,
    val isPlusOnePageSelected: Boolean,
    val onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
    val onVisibleItems: (List<ModularItemInfo>) -> Unit,
    val listState: LazyListState,
    val onGroupMoreButtonClick: (ModularContentGroupModel, Int) -> Unit,
    val modifier: Modifier,
) : Function1<LazyListScope, Unit> {

    /**
     * The lazy list calls this whenever its content lambda runs. A new ads contract is made on
     * each call, and all rows emitted in that call share it.
     */
    override fun invoke(receiver: LazyListScope) {
        val adsViewContract = DiscoveryFeedAdsViewContract(adProvider, adAction)
        // `item.id` is the key, so a row's state follows its item when the list changes. Compose
        // rejects duplicate keys, so ids must be unique within `items`. The row lambda uses only
        // `index` and the full list; `item` itself serves only the key.
        receiver.itemsIndexed(
            items,
            key = { _, item -> item.id },
        ) { index, item ->
            DiscoveryFeedItemContent(
                items, viewState, onRetryClick, adsViewContract,
                itemStates, isPlusOnePageSelected, onItemClick,
                onVisibleItems, listState, onGroupMoreButtonClick,
                modifier,
            )(this, index)
        }
    }
}
