/*
 * Captures a feed content group and its index as a parameterless action. When invoked, the action
 * calls the more-button handler with the group's modularGroup and the stored index.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

internal class MoreButtonClick14(
    private val onMoreButtonClick: (ModularContentGroupModel, Int) -> Unit,
    private val group: FeedModularContentItemModel.FeedModularContentGroup,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onMoreButtonClick(
        group.modularGroup,
        index
    )
}
