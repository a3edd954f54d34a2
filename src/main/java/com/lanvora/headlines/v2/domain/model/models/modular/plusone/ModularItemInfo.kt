package com.lanvora.headlines.v2.domain.model.models.modular.plusone

import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel

/**
 * Modular item information model
 */
data class ModularItemInfo(
        val itemIndex: Int,
        val groupIndex: Int,
        val groupCategoryName: String,
        val isHeroCard: Boolean,
        val contentItem: ModularContentItemModel,
)
