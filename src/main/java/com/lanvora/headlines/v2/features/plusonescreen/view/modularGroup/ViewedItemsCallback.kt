/*
 * Turns a list of viewed item indices into ModularItemInfo records for one group and passes them
 * to onItemsViewed. Each index is looked up in groupModel.items. Indices with no element are
 * dropped, and the rest are tagged with the group index and title. After forwarding, it writes a
 * debug log whose wording depends on mode.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import timber.log.Timber

/**
 * Mode 0 logs the views as a vertical carousel, and any other value logs them as a small carousel.
 */
internal class ViewedItemsCallback(
    private val onItemsViewed: (List<ModularItemInfo>) -> Unit,
    private val groupModel: ModularContentGroupModel,
    private val groupInfo: ModularGroupInfo,
    private val mode: Int,
) : (List<Int>) -> Unit {

    override fun invoke(items: List<Int>) {
        when (mode) {
            0 -> {
                // Suppose the group has 3 items and receives [0, 2, 5]. Infos are built for 0 and
                // 2, and 5 is skipped. An empty list still triggers onItemsViewed with an empty
                // list.
                onItemsViewed(
                        items.mapNotNull { index ->
                          val item = groupModel.items.elementAtOrNull(index)
                          // itemIndex keeps the raw viewed index, which is the element's position
                          // in groupModel.items.
                          item?.let {
                            ModularItemInfo(
                                itemIndex = index,
                                groupIndex = groupInfo.groupIndex,
                                groupCategoryName = groupModel.title,
                                isHeroCard = false,
                                contentItem = it,
                              )
                          }
                        }
                    )
                // Timber.tag sets a one-time tag for the next log call, so it must stay directly
                // before Timber.d.
                Timber.tag("Discovery - Item")
                Timber.d("Vertical carousel viewed items: $items")
            }
            else -> {
                onItemsViewed(
                        items.mapNotNull { index ->
                          val item = groupModel.items.elementAtOrNull(index)
                          item?.let {
                            ModularItemInfo(
                                itemIndex = index,
                                groupIndex = groupInfo.groupIndex,
                                groupCategoryName = groupModel.title,
                                isHeroCard = false,
                                contentItem = it,
                              )
                          }
                        }
                    )
                Timber.tag("Discovery - Item")
                // The log prints the raw input, including indices the mapping dropped.
                Timber.d("Small carousel viewed items: $items")
            }
        }
    }
}
