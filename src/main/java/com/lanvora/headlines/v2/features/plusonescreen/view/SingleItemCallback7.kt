/*
 * Adapts a single-item callback to the list-based items-view handler by wrapping the one item in a
 * one-element list.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

internal class SingleItemCallback7(
    private val onModularItemsView: (List<ModularItemInfo>) -> Unit,
) : (ModularItemInfo) -> Unit {
    override fun invoke(itemInfo: ModularItemInfo) = onModularItemsView(listOf(itemInfo))
}
