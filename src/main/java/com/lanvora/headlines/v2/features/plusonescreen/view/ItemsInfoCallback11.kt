/*
 * Wraps the items-view callback as a function object that passes the list of viewed item infos
 * straight through.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

internal class ItemsInfoCallback11(
    private val onModularItemsView: (List<ModularItemInfo>) -> Unit,
) : (List<ModularItemInfo>) -> Unit {
    override fun invoke(itemsInfo: List<ModularItemInfo>) = onModularItemsView(itemsInfo)
}
