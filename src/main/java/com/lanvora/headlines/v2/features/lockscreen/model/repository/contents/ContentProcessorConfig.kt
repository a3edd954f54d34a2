package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

/**
 * Contents processing config instructs the processor how are cards managed.
 *
 * @param preEngagePreClickScreensCount number of screens that can be shown before user has pressed the lock screen & before any interaction (engaging or clicking).
 * @param preEngagePostClickScreensCount number of screens that can be shown after user has pressed the lock screen & before any interaction (engaging or clicking).
 * @param postEngagePostClickScreensCount number of screens that can be shown after user started interacting with the lock screen with engaging scrolls & before any clicks
 * @param minimumUnseenScreensCount minimum cards available for the swiper to load
 * @param displayPreClickCount  when paging, snap is reset every [displayPreClickCount] cards
 * @param displayPostClickCount when paging, snap is reset every [displayPostClickCount] post the first interaction
 * @param displaySnapDistance amount of distance to show of the next item
 * @param layoutItemTypes card types that can be loaded into the pager
 * @param layoutVariant layout variant of the lock screen
 * @param lastScreenId id of the last screen
 * @param cardsLimit limit of cards
 */
data class ContentProcessorConfig(
    val preEngagePreClickScreensCount: Int,
    val preEngagePostClickScreensCount: Int,
    val postEngagePostClickScreensCount: Int,
    private val minimumUnseenScreensCount: Int,
    val displayPreClickCount: Int,
    val displayPostClickCount: Int,
    private val displaySnapDistance: Int,
    val layoutItemTypes: List<LayoutItemTypeModel>,
    val layoutVariant: LayoutVariantModel,
    val lastScreenId: Int,
    val cardsLimit: Int,
)
