/*
 * Builds a no-argument click action for a group's more button. It captures the feed group and its
 * index, so the handler later receives the inner modularGroup and that index.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

internal class MoreButtonClick10(
    private val onMoreButtonClick: (ModularContentGroupModel, Int) -> Unit,
    private val group: FeedModularContentItemModel.FeedModularContentGroup,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onMoreButtonClick(
        group.modularGroup,
        index
    )
}
