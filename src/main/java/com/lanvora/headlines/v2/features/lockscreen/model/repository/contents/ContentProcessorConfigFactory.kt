/*
 * Builds a ContentProcessorConfig from the lock screen configuration held in cache: it copies
 * prefetch and display policy values, maps the layout variant to the card types the pager may
 * load, and stamps the caller's lastScreenId. Only the cached configuration is read, so a config
 * can be built only after that cache has been filled; with an empty cache it logs at debug level
 * and returns null, which callers have to handle.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository

import javax.inject.Inject
import timber.log.Timber

class ContentProcessorConfigFactory @Inject constructor(
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
) {

    /**
     * lastScreenId passes through unchanged, so getConfig(7) yields a config whose lastScreenId is
     * 7; every other field comes from the cached configuration, read again on each call.
     */
    suspend fun getConfig(
        lastScreenId: Int,
    ): ContentProcessorConfig? =
        lockscreenConfigurationRepository.getCachedConfiguration()?.let { configurationModel ->

            val preEngagePreClickScreensCount = configurationModel.prefetchPolicyConfig.preEngagePolicy.preClickScreensCount
            val preEngagePostClickScreensCount = configurationModel.prefetchPolicyConfig.preEngagePolicy.postClickScreensCount

            // Post-engage values come from a separate policy; no post-engage pre-click count is
            // read.
            val postEngagePostClickScreensCount = configurationModel.prefetchPolicyConfig.postEngagePolicy.postClickScreensCount
            val minimumUnseenScreensCount = configurationModel.prefetchPolicyConfig.postEngagePolicy.minimumUnseenScreensCount

            val displayPreClickCount = configurationModel.displayPolicyConfig.preClickCount
            val displayPostClickCount = configurationModel.displayPolicyConfig.postClickCount
            val displaySnapDistance = configurationModel.displayPolicyConfig.snapDistance
            val cardsLimit = configurationModel.displayPolicyConfig.cardsLimit

            val layoutVariant = configurationModel.layoutVariant
            // DEFAULT is the only variant that allows two card types, MPU then BANNER; any variant
            // not listed here gets DOUBLE_CARD, the same as DOUBLE_CARD_BOTTOM.
            val layoutItemTypes = when (layoutVariant) {
                LayoutVariantModel.MPU_BOTTOM -> listOf(LayoutItemTypeModel.MPU)
                LayoutVariantModel.DOUBLE_CARD_BOTTOM -> listOf(LayoutItemTypeModel.DOUBLE_CARD)
                LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> listOf(LayoutItemTypeModel.CUSTOM_BANNER)
                LayoutVariantModel.DEFAULT -> listOf(LayoutItemTypeModel.MPU, LayoutItemTypeModel.BANNER)
                else -> listOf(LayoutItemTypeModel.DOUBLE_CARD)
            }

            ContentProcessorConfig(
                preEngagePreClickScreensCount = preEngagePreClickScreensCount,
                preEngagePostClickScreensCount = preEngagePostClickScreensCount,
                postEngagePostClickScreensCount = postEngagePostClickScreensCount,
                minimumUnseenScreensCount = minimumUnseenScreensCount,
                displayPreClickCount = displayPreClickCount,
                displayPostClickCount = displayPostClickCount,
                displaySnapDistance = displaySnapDistance,
                layoutItemTypes = layoutItemTypes,
                layoutVariant = layoutVariant,
                lastScreenId = lastScreenId,
                cardsLimit = cardsLimit,
            )
        } ?: run {
            // The exception is only attached to the debug log entry and is never thrown, so the
            // failure reaches callers only as the null below.
            Timber.tag("content-tag").d(
                IllegalStateException("Cached Lockscreen configuration is null"),
                "Failed to create content processor config",
            )
            null
        }
}
