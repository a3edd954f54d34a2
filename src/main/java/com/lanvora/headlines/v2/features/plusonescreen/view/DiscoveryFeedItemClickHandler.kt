/*
 * Wraps an item-click callback as a function object that forwards the clicked modular item and its
 * possibly null input event unchanged.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

private class DiscoveryFeedItemClickHandler(
    private val onItemClick: (ModularItemInfo, event: InputEvent?) -> Unit,
) : (ModularItemInfo, InputEvent?) -> Unit {
    override fun invoke(modularItem: ModularItemInfo, event: InputEvent?) {
        onItemClick(modularItem, event)
    }
}
