/*
 * Describes a titled content group with its layout, category, items, optional more button and
 * optional auto-rotation timing. Because it implements FeedItem, the group itself can also sit in
 * a feed list.
 */
package com.lanvora.headlines.v2.domain.model.models.modular.plusone

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.MoreButtonModel

data class ModularContentGroupModel(
    val id: String,
    val title: String,
    val layoutType: ModularContentGroupLayoutType,
    val categoryId: String,
    val items: List<ModularContentItemModel>,
    val moreButtonModel: MoreButtonModel?,
    val rotationModel: RotationModel? = null,
) : FeedItem {

    /**
     * Auto-rotation timing in milliseconds: an initial delay and a repeat interval. The model is
     * null when no rotation is given.
     */
    data class RotationModel(
        val autoRotationInitialDelayMs: Int,
        val autoRotationIntervalMs: Int,
    )
}
