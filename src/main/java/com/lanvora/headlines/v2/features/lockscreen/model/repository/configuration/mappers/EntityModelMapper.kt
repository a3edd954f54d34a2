/*
 * Turns the cached Room entities of the lock-screen configuration into the models the lock screen
 * uses. toActionItem and toDialogItem build the two kinds of ActionItemType.
 * toLockScreenConfigurationModel assembles the whole configuration model from one
 * LockscreenConfigurationEntity, taking the top-right action variant from the caller because the
 * entity does not hold it. Several conversions go by enum name through valueOf: shortcut type,
 * web-view colour scheme and blocked content type. A name present in the entity enum but missing
 * from the model enum throws IllegalArgumentException at mapping time, not at compile time.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InstructionDialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InteractionModeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.domain.model.models.configuration.CachingDuration
import com.lanvora.headlines.v2.domain.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.mappers.toLayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BlockedContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.GestureBlockConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.PrefetchPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ShortcutButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ShortcutType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toFrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel

/**
 * The when is exhaustive over ItemActionEntity, so adding an entity value without a case here
 * fails compilation.
 */
fun ItemActionEntity.toActionItem(): ActionItemType =
    ActionItem(
        when (this) {
            ItemActionEntity.ACTION_SETTINGS -> ItemAction.ACTION_SETTINGS
            ItemActionEntity.ACTION_TOPICS -> ItemAction.ACTION_TOPICS
            ItemActionEntity.ACTION_LOCKSCREEN -> ItemAction.ACTION_LOCKSCREEN
            // An unspecified action from the cache becomes ACTION_UNKNOWN, the only case whose
            // name changes.
            ItemActionEntity.ACTION_UNSPECIFIED -> ItemAction.ACTION_UNKNOWN
        },
    )

/** The dialog text is its description lines followed by its description items. */
fun List<InstructionDialogEntity>.toDialogItem(): ActionItemType =
    DialogItem(
        map { InstructionDialogModel(id = it.id, imageUrl = it.imageUrl, title = it.title, descriptions = it.description + it.descriptionItems) },
    )

/** A shortcut whose tooltip has neither title nor description (an unset proto message) has no tooltip. */
fun LockscreenConfigurationEntity.toLockScreenConfigurationModel(
    topRightActionItemVariant: TopRightActionItemVariant,
): LockScreenConfigurationModel =
    LockScreenConfigurationModel(
        moreNewsButtonModel =
            with(moreNews) { MoreNewsButtonModel(loadingProgressLabel, loadingCompletedLabel, hasFullWidth, hasBadge, showBadge = hasBadge) },
        shortcutButtonModels =
            shortcutButtonList.map { button ->
                ShortcutButtonModel(
                    type = ShortcutType.valueOf(button.shortCutTypeEntity.name),
                    toolTipModel =
                        with(button.toolTipEntity) {
                            // A tooltip is kept when either field has text. For example, title
                            // "Tap here" with an empty description keeps it, while two empty
                            // strings give a null tooltip.
                            ToolTipModel(title, description).takeIf { title.isNotEmpty() || description.isNotEmpty() }
                        },
                )
            },
        unlockMechanismModel =
            UnlockMechanismModel(
                unlockLabel = unlockMechanism.displayLabel,
                unlockType =
                    when (unlockMechanism.unlockTypeEntity) {
                        // This when is exhaustive too, so a new unlock type in the entity must be
                        // mapped here before the code compiles.
                        UnlockTypeEntity.SWIPE_UP -> UnlockType.SwipeUp
                        // SLIDE_RIGHT maps to Slider; the other two keep their meaning under a
                        // matching name.
                        UnlockTypeEntity.SLIDE_RIGHT -> UnlockType.Slider
                        UnlockTypeEntity.LONG_PRESS -> UnlockType.LongPress
                    },
            ),
        topRightActionItemVariant = topRightActionItemVariant,
        disabled = disabled,
        hardDisabled = hardDisabled,
        hardDisableDescription = hardDisableDescription,
        layoutVariant = layoutVariant.toLayoutVariantModel(),
        displayNotificationsShortcut = displayNotificationsShortcut,
        nativeAdConfigList =
            nativeAdConfigList.map {
                // Every configured native ad is kept here, disabled ones included.
                // ContentRefresher drops the entries whose isEnabled is false before it builds
                // screen sets. The source and the layout item type pass through the content-mix
                // mappers, while ttl and retry wait stay in seconds unchanged.
                NativeAdConfigModel(
                    source = it.source.toFrontendSourceModel(),
                    placementId = it.placementId,
                    layoutItemType = it.layoutItemTypeEntity.toLayoutItemTypeModel(),
                    ttlInSeconds = it.ttlInSeconds,
                    retryWaitInSeconds = it.retryWaitInSeconds,
                    isEnabled = it.isEnabled,
                )
            },
        isDoNotSellData = isDoNotSellData,
        prefetchPolicyConfig =
            with(prefetchPolicyConfig) {
                // The pre-engage policy takes both its pre-click and post-click screen counts from
                // the pre-user-engagement entity. The post-engage policy takes its post-click
                // count and its minimum of unseen screens from the post-user-engagement entity.
                PrefetchPolicyConfig(
                    preEngagePolicy =
                        PrefetchPolicyConfig.PreEngagePolicy(
                            preClickScreensCount = preUserEngagementEntity.preClickCount,
                            postClickScreensCount = preUserEngagementEntity.postClickCount,
                        ),
                    postEngagePolicy =
                        PrefetchPolicyConfig.PostEngagePolicy(
                            postClickScreensCount = postUserEngagementEntity.postClickCount,
                            minimumUnseenScreensCount = postUserEngagementEntity.minUnseenScreenCount,
                        ),
                )
            },
        displayPolicyConfig =
            with(displayPolicyConfig) { DisplayPolicyConfig(preClickCount, postClickCount, snapDistance, cardsLimit) },
        contentCachingPolicyConfig =
            with(cachePolicyConfig) {
                // The cache window's start and end times are copied as they are into
                // CachingDuration, with no conversion of units or format.
                ContentCachingPolicyConfig(
                    isEnabled = isEnabled,
                    cacheIntervalInSeconds = cacheIntervalInSeconds,
                    cacheDuration = CachingDuration(cacheDurationEntity.startTime, cacheDurationEntity.endTime),
                )
            },
        chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
        useImpressionTrackerUrls = useImpressionTrackerUrls,
        isFastClickWebViewEnabled = isFastClickWebViewEnabled,
        adaptiveBannerModels =
            adaptiveBannerList.map {
                // The arguments are positional: source, ad unit id, placement id, then the refresh
                // interval. If the two ids share a type, swapping them would still compile, so
                // keep this order in step with AdaptiveBannerModel.
                AdaptiveBannerModel(it.source.toFrontendSourceModel(), it.adUnitId, it.placementId, it.refreshIntervalInSeconds)
            },
        webViewColorSchemeModel = ColorSchemeModel.valueOf(webViewColorScheme.name),
        closeWebViewWhenScreenOff = closeWebViewWhenScreenOff,
        maxLoadingStatePeriodInSeconds = maxLoadingStatePeriodInSeconds,
        aiChatBarModel = aiChatBar?.let { AIChatBarModel(iconUrl = it.imageUrl, title = it.title, url = it.url, gradientColors = it.gradientColorList) },
        showBottomNavBarInWebView = showBottomNavBarInWebView,
        // Long press blocks plain taps on the blocked content types; proximity blocks them while
        // the sensor reads near.
        gestureBlockConfig =
            interactionConfig?.let {
                // A null interaction config gives no gesture block config at all. Otherwise the
                // mode sets at most one of the two flags, and any other mode leaves both false.
                // Blocked content types are converted by name and throw if the model enum lacks a
                // name.
                GestureBlockConfig(
                    isTouchBlockEnabled = it.mode == InteractionModeEntity.MODE_LONG_PRESS,
                    isProximityCheckEnabled = it.mode == InteractionModeEntity.MODE_PROXIMITY,
                    blockedContentTypes = it.blockedContentTypes.map { type -> BlockedContentType.valueOf(type.name) },
                )
            },
    )
