/*
 * Turns the items-view callback into a function object that hands the given item info list on
 * unchanged.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

internal class ItemsInfoCallback3(
    private val onModularItemsView: (List<ModularItemInfo>) -> Unit,
) : (List<ModularItemInfo>) -> Unit {
    override fun invoke(itemsInfo: List<ModularItemInfo>) = onModularItemsView(itemsInfo)
}
