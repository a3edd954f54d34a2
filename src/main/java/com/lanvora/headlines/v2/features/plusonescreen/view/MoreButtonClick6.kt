/*
 * Binds the more-button handler to one feed group and its position. Invoking the result passes
 * that group's modularGroup and the captured index to the handler.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

internal class MoreButtonClick6(
    private val onMoreButtonClick: (ModularContentGroupModel, Int) -> Unit,
    private val group: FeedModularContentItemModel.FeedModularContentGroup,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onMoreButtonClick(
        group.modularGroup,
        index
    )
}
