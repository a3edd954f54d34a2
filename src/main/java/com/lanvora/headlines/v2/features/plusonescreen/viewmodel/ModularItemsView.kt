/*
 * Discovery action reporting a batch of modular items as viewed, empty by default.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

data class ModularItemsView(
    val itemsInfo: List<ModularItemInfo> = arrayListOf(),
) : DiscoveryAction
