/*
 * Exposes the items-view callback as a function type, forwarding the received list of item infos
 * without change.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

internal class ItemsInfoCallback15(
    private val onModularItemsView: (List<ModularItemInfo>) -> Unit,
) : (List<ModularItemInfo>) -> Unit {
    override fun invoke(itemsInfo: List<ModularItemInfo>) = onModularItemsView(itemsInfo)
}
