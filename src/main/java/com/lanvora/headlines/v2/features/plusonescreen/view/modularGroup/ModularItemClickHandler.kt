/*
 * Adapts a group's per-item click callback into a function taking a content item and an optional
 * input event, so item views only need to report which item was tapped. Each call wraps the item
 * in a ModularItemInfo and passes it to onItemClick along with the unchanged event. The item index
 * is the position fixed when the handler was built, and the group index and title come from the
 * group. Nothing is stored between calls.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import android.view.InputEvent
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

/**
 * The primary constructor is private, so callers must use one of the two public constructors, each
 * of which fixes mode.
 */
internal class ModularItemClickHandler private constructor(
    private val onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
    private val position: Int,
    private val groupInfo: ModularGroupInfo,
    private val groupModel: ModularContentGroupModel,
    private val mode: Int,
) : (ModularContentItemModel, InputEvent?) -> Unit {

    /**
     * Takes position before groupInfo and sets mode to 0.
     */
    constructor(
        onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
        position: Int,
        groupInfo: ModularGroupInfo,
        groupModel: ModularContentGroupModel,
    ) : this(onItemClick, position, groupInfo, groupModel, 0)

    /**
     * Takes the same arguments with position last and sets mode to 1. The different order of
     * parameter types is what lets Kotlin tell the two overloads apart.
     */
    constructor(
        onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
        groupInfo: ModularGroupInfo,
        groupModel: ModularContentGroupModel,
        position: Int,
    ) : this(onItemClick, position, groupInfo, groupModel, 1)

    override fun invoke(contentItem: ModularContentItemModel, inputEvent: InputEvent?) {
        when (mode) {
            0 -> {
                // Every item is reported with isHeroCard false, and the event may be null.
                onItemClick(
                        ModularItemInfo(
                            itemIndex = position,
                            groupIndex = groupInfo.groupIndex,
                            groupCategoryName = groupModel.title,
                            isHeroCard = false,
                            contentItem = contentItem,
                        ),
                        inputEvent
                    )
            }
            else -> {
                onItemClick(
                        ModularItemInfo(
                            itemIndex = position,
                            groupIndex = groupInfo.groupIndex,
                            groupCategoryName = groupModel.title,
                            isHeroCard = false,
                            contentItem = contentItem,
                        ),
                        inputEvent
                    )
            }
        }
    }
}
