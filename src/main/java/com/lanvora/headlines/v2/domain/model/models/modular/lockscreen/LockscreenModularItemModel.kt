/*
 * Describes one lockscreen group: its id, category, layout type, more button, content items and
 * gradient colours; toFeedItems reads the id, category id and items.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.lockscreen

import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.MoreButtonModel

data class LockscreenModularItemModel(
    val id: String,
    val category: CategoryModel,
    val layoutType: LockscreenModularLayoutType,
    val moreButton: MoreButtonModel,
    val modularItemList: List<ModularContentItemModel>,
    val gradientBackground: List<Int>,
)
