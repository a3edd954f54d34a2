/*
 * Gathers ad items, the parent configs whose loads failed, and the failed items, exposing the
 * failed items as a StateFlow. getFailedAdConfigs joins the first two by rebuilding a
 * GoogleNativeConfig for each failed config from a collected item with the same ad unit and
 * placement. clear empties all three.
 */
package com.lanvora.lib.ads.utils

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.toTortaLioPlacement
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class AdItemsCollector {
    private val adItemsSet = CopyOnWriteArraySet<AdItem>()
    private val failedAdParentConfig = mutableSetOf<AdConfig>()

    /**
     * Holds the set of ad items that failed to load.
     *
     * - Automatically emits updates when changed due to [StateFlow].
     */
    private val _failedAdItems = MutableStateFlow<Set<AdItem>>(emptySet())
    private val failedAdItems = _failedAdItems.asStateFlow()

    fun addAdItem(adItem: AdItem) {
        adItemsSet.add(adItem)
    }

    fun addFailedParentConfig(config: GoogleNativeConfig?) {
        config?.let {
            failedAdParentConfig.add(it)
        }
    }

    fun addFailedAdItem(adItem: AdItem) {
        // += builds a new set, so collectors receive an update. Re-adding an item that is already
        // present yields an equal set, which StateFlow does not emit.
        _failedAdItems.value += adItem
    }

    fun clear() {
        adItemsSet.clear()
        failedAdParentConfig.clear()
        _failedAdItems.value = emptySet()
    }

    /**
     * Only the first item matching unit and placement is checked. If it is not a
     * GoogleNativeAdItemModel, or nothing matches, the config is dropped. The rebuilt config takes
     * its id from that item, not from the failed config.
     */
    fun getFailedAdConfigs(): LinkedHashSet<GoogleNativeConfig> =
        failedAdParentConfig.mapNotNullTo(LinkedHashSet()) { config ->
            (adItemsSet.find {
                    config.adUnitId == it.adUnitId &&
                        config.adPlacement == it.adPlacement
                }
                    as? GoogleNativeAdItemModel)
                ?.run {
                    GoogleNativeConfig(
                        id = id,
                        adUnitId = adUnitId,
                        adPlacement = adPlacement,
                        adType = provider,
                        viewType = layoutType,
                        tortaLioPlacement = layoutType.toTortaLioPlacement(),
                    )
                }
        }

    fun getFailedAdItems(): StateFlow<Set<AdItem>> {
        return failedAdItems
    }

    /**
     * Removal leaves the failed configs and failed items as they are.
     */
    fun removeAdItem(adItem: AdItem) {
        adItemsSet.remove(adItem)
    }
}
