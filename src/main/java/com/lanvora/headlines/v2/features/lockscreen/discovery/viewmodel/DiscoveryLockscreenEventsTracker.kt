/*
 * Sends the discovery lock screen's analytics through ModularTracker, always tagged with the HOME
 * screen. trackModuleShown records one module impression. Then, for each backend item in that
 * module, it stores the view timestamp through ProviderAddOnTrackerUtil and records an item
 * impression. trackContentItem records a tap on an item and trackMoreButtonClick records a tap on
 * a module's more button. The class keeps no state of its own beyond its two collaborators.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker

internal class DiscoveryLockscreenEventsTracker(
    private val modularTracker: ModularTracker,
    private val providerAddOnTrackerUtil: ProviderAddOnTrackerUtil<BackendContentItemModel>,
) {
    /**
     * position is the module's position and is passed unchanged to every call below.
     */
    fun trackModuleShown(
        modularItem: LockscreenModularItemModel,
        position: Int,
    ) {
        modularTracker.trackModuleImpression(
            screen = ModularTracker.Screen.HOME,
            position = position,
            categoryName = modularItem.category.name,
            // number of items the layout shows, 0 when the layout is unknown
            layoutType = when (modularItem.layoutType) {
                // The when is used as an expression with no else branch, so it must cover every
                // layout type; a new layout type will not compile until it gets a count here.
                LockscreenModularLayoutType.LAYOUT_TYPE_SINGLE -> 1

                LockscreenModularLayoutType.LAYOUT_TYPE_DOUBLE -> 2

                LockscreenModularLayoutType.LAYOUT_TYPE_TRIPLE -> 3

                LockscreenModularLayoutType.LAYOUT_TYPE_UNKNOWN -> 0
            },
        )
        // Only BackendItemModel entries are kept, and every other item gets neither a timestamp
        // nor an impression. A module with no backend items still gets its module impression
        // above.
        modularItem.modularItemList
            .filterIsInstance<ModularContentItemModel.BackendItemModel>()
            .forEach { backendItem ->
                providerAddOnTrackerUtil.recordViewTimestamp(backendItem.backendContentItemModel)
                // contentTitle falls back to an empty string when toContentDetails yields null,
                // but subCategory is passed on as null.
                modularTracker.trackItemImpression(
                    screen = ModularTracker.Screen.HOME,
                    position = position,
                    itemPosition = position,
                    categoryName = modularItem.category.name,
                    cardType = ModularTracker.CardType.GENERAL,
                    contentTitle = backendItem.backendContentItemModel.contentItem.toContentDetails()?.title
                        .orEmpty(),
                    subCategory = backendItem.backendContentItemModel.contentItem.toContentDetails()?.category?.name,
                    contentId = backendItem.backendContentItemModel.id,
                )
            }
    }

    /**
     * The safe-call chain tracks nothing unless the item is a BackendItemModel and its content
     * resolves to non-null details.
     */
    fun trackContentItem(
        modularContentItem: ModularContentItemModel,
        module: LockscreenModularItemModel,
        position: Int,
    ) {
        (modularContentItem as? ModularContentItemModel.BackendItemModel)
            ?.backendContentItemModel
            ?.contentItem
            ?.toContentDetails()?.let {
                // The arguments are positional, so their order must match trackItemClick's
                // parameter list.
                modularTracker.trackItemClick(
                    ModularTracker.Screen.HOME,
                    position,
                    module.category.name,
                    ModularTracker.CardType.GENERAL,
                    it.title,
                    null,
                )
            }
    }

    fun trackMoreButtonClick(
        module: LockscreenModularItemModel,
        position: Int,
    ) {
        // The label comes from the module's moreButton, and category and position identify which
        // module was tapped.
        modularTracker.trackMoreButtonClick(
            ModularTracker.Screen.HOME,
            module.moreButton.label,
            module.category.name,
            position,
        )
    }
}
