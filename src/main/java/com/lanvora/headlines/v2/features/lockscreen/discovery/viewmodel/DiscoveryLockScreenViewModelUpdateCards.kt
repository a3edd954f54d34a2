package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Removes failed ads from the lockscreen cards list.
 *
 * For each [LockscreenModularItemModel] in the current cards list that a failed
 * ad belongs to, the [ModularContentItemModel.FrontendItemModel] entries whose
 * ad id matches that ad are filtered out. Modules left without items are then
 * dropped, so no empty modular item is displayed.
 *
 * @param failedAdList The ads to remove from the cards.
 */
internal suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.updateCards(failedAdList: List<AdItem>) {
    state.cards.map { lockscreenModel ->
        var updatedModel = lockscreenModel
        // Failed ads are applied one after another to updatedModel, so several failed ads in one
        // module are all removed. An ad whose moduleId matches no card changes nothing.
        failedAdList.forEach { failedAd ->
            if (updatedModel.id == failedAd.parentId) {
                updatedModel =
                    updatedModel.copy(
                        modularItemList = updatedModel.modularItemList.filter { modularModel ->
                            !(modularModel is ModularContentItemModel.FrontendItemModel &&
                                modularModel.frontendAdItemModel.id == failedAd.id)
                        },
                    )
            }
        }
        updatedModel
    }.filter { it.modularItemList.isNotEmpty() }.also {
        // The whole list is replaced in a single reduce. Even with an empty failedAdList, modules
        // that were already empty are dropped.
        reduce { state.copy(cards = it) }
    }
}
