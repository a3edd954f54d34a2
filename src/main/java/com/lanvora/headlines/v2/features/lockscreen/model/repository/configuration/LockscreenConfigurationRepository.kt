/*
 * Turns the backend's lock screen configuration response into Room entities, stores them, and
 * gives the lock screen a LockScreenConfigurationModel. getDomainResult reads the cache first and
 * goes to the network only when nothing is stored. On a cache miss it calls the base class's
 * invoke with the remote data source. A successful response goes through cacheAndGetDomainModel,
 * which maps the nested proto messages, records the hard-disabled flag, hands disabled analytics
 * events to a background coroutine, saves the entity and the session expiry, then builds the
 * model. Building a model, from cache or from the network, first resolves the top-right shortcut
 * into a variant, preloading kebab menu icons on the way. The class also wraps settings
 * preferences and remote-config values, such as the carousel animation easing and the carrier name
 * shown on the lock screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration

import androidx.compose.animation.core.CubicBezierEasing
import com.lanvora.headlines.proto.ColorScheme
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.ContentInteractionConfig.ContentType
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.ContentInteractionConfig.Mode
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.NativeAdConfig.FetchAheadStrategy
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.ShortcutButton.Position
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType
import com.lanvora.headlines.proto.ItemAction
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AIChatBarEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AdaptiveBannerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.BlockedContentTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DropdownItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InstructionDialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InteractionConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InteractionModeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ToolTipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchAheadStrategyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchDurationEntity
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.mappers.toLayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.animation.LockscreenCarouselAnimationConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toDialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toLockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toFrontendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.sharedlibs.analytics.core.DisableEventDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * One instance serves the app, so the read mutex below is shared by every caller of
 * getDomainResult and getConfiguration.
 */
@Singleton
class LockscreenConfigurationRepository
    /**
     * The session data source is handed to the NetworkResultRepository base as well, with Unit as
     * the request parameter type. The scope is used only for the fire-and-forget disabled-events
     * write in cacheAndGetDomainModel.
     */
    @Inject
    constructor(
        private val cacheSessionDataSource: CacheSessionDataSource,
        private val remoteLockscreenGetConfigurationDataSource: RemoteLockscreenConfigurationDataSource,
        private val changeAppEnablementUtil: ChangeAppEnablementUtil,
        private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
        private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        private val stringResolver: StringResolver,
        private val imageUtil: ImageUtil,
        private val deviceInfoUtil: DeviceInfoUtil,
        private val disableEventDataSource: DisableEventDataSource,
        private val coroutineScope: CoroutineScope,
        private val headlinesRemoteConfig: HeadlinesRemoteConfig,
        private val telephonyInfoUtil: TelephonyInfoUtil,
    ) : NetworkResultRepository<
            Unit,
            LockScreenConfigurationModel,
            >(cacheSessionDataSource) {
        // A cold flow built once: each collector observes the cached layout variant entity and
        // gets it converted to the domain model.
        private val lockscreenVariantFlow: Flow<LayoutVariantModel?> =
            cacheLockscreenConfigurationDataSource.observeLayoutVariantEntity().map {
                // A missing cached entity passes through as null rather than a default variant, so
                // collectors must handle null.
                it?.toLayoutVariantModel()
            }

        // Serializes the check-the-cache-then-fetch sequence in getDomainResult, so two callers
        // that find the cache empty at the same moment do not both start a network fetch.
        private val lockscreenConfigReadMutex = Mutex()

        suspend fun clearLockscreenCache() {
            // Performs the same delete as deleteLockscreenConfiguration. After it, the next
            // getDomainResult finds no entity and fetches from the network.
            cacheLockscreenConfigurationDataSource.delete()
        }

        suspend fun clearSettingsPreferences() {
            // Clears the stored settings; permission flags are cleared separately by
            // clearPermissionPreferences.
            cacheSettingsPreferencesDataSource.clearSettings()
        }

        suspend fun clearPermissionPreferences() {
            cacheSettingsPreferencesDataSource.clearPermissions()
        }

        // Maps the whole response into one LockscreenConfigurationEntity, then persists it and
        // derives the model from that entity rather than from the proto. A round trip through the
        // cache therefore produces the same model as a fresh fetch. The result is always Success;
        // failures are handled earlier in fetchAndMapFromCache.
        private suspend fun cacheAndGetDomainModel(
            data: GetLockscreenConfigurationResponse,
        ): DomainResult<LockScreenConfigurationModel> {
            // Unlock types outside the three known values, including unset or unrecognized ones,
            // fall back to SWIPE_UP.
            val unlockMechanism =
                with(data.unlockMechanism) {
                    UnlockMechanismEntity(
                        displayLabel = displayLabel,
                        unlockTypeEntity =
                            when (unlockType) {
                                UnlockType.LONG_PRESS -> UnlockTypeEntity.LONG_PRESS
                                UnlockType.SLIDE_RIGHT -> UnlockTypeEntity.SLIDE_RIGHT
                                UnlockType.SWIPE_UP -> UnlockTypeEntity.SWIPE_UP
                                else -> UnlockTypeEntity.SWIPE_UP
                            },
                    )
                }

            // Each button keeps its raw position number (positionValue).
            // getTopRightActionItemVariant compares that number against Position.TOP_RIGHT.number,
            // so an unrecognized position value is still stored as is.
            val shortcutButton =
                data.shortcutButtonsList.map { button ->
                    ShortcutButtonEntity(
                        id = button.id,
                        iconUrl = button.iconUrl,
                        action = button.action,
                        toolTipEntity =
                            with(button.tooltip) {
                                // The tooltip is copied from whatever button.tooltip holds; an
                                // absent tooltip message yields the proto's default title and
                                // description.
                                ToolTipEntity(
                                    title = title,
                                    description = description,
                                )
                            },
                        showOnLockscreen = button.showOnLockscreen,
                        shortCutTypeEntity =
                            button.shortcutType.run {
                                // Unknown shortcut types become INVALID.
                                // getTopRightActionItemVariant turns INVALID, like every type
                                // other than the two menu types, into ItemNothing.
                                when (this) {
                                    ShortcutType.CAMERA -> ShortcutTypeEntity.CAMERA
                                    ShortcutType.INTERNAL_VIEW -> ShortcutTypeEntity.INTERNAL_WEB_VIEW
                                    ShortcutType.EXTERNAL_VIEW -> ShortcutTypeEntity.EXTERNAL_VIEW
                                    ShortcutType.PHONE -> ShortcutTypeEntity.PHONE
                                    ShortcutType.NOTIFICATIONS -> ShortcutTypeEntity.NOTIFICATIONS
                                    ShortcutType.KEBAB_MENU -> ShortcutTypeEntity.KEBAB_MENU
                                    ShortcutType.CUSTOMIZE_MENU -> ShortcutTypeEntity.CUSTOMIZE_MENU
                                    else -> ShortcutTypeEntity.INVALID
                                }
                            },
                        position = button.positionValue,
                        dropdownItem =
                            button.dropdownItemsList.map { dropdownItem ->
                                DropdownItemEntity(
                                    icon = dropdownItem.iconUrl,
                                    label = dropdownItem.label,
                                    action =
                                        when (dropdownItem.action.action) {
                                            // Dropdown actions other than settings and topics
                                            // collapse to ACTION_UNSPECIFIED.
                                            ItemAction.ACTION_UNSPECIFIED -> ItemActionEntity.ACTION_UNSPECIFIED
                                            ItemAction.ACTION_SETTINGS -> ItemActionEntity.ACTION_SETTINGS
                                            ItemAction.ACTION_TOPICS -> ItemActionEntity.ACTION_TOPICS
                                            else -> ItemActionEntity.ACTION_UNSPECIFIED
                                        },
                                    instructionDialogEntityList =
                                        dropdownItem.dialogs.dialogsList.map { it ->
                                            InstructionDialogEntity(
                                                id = it.id,
                                                imageUrl = it.imageUrl,
                                                title = it.title,
                                                description = it.descriptionList,
                                                descriptionItems = it.descriptionItemsList,
                                                actionButtonLeft =
                                                    with(it.actionButtonLeft) {
                                                        // The left and right dialog buttons are copied field
                                                        // by field; a missing button message yields the
                                                        // proto defaults.
                                                        ActionButtonEntity(
                                                            buttonLabel = buttonLabel,
                                                            actionUrl = actionUrl,
                                                        )
                                                    },
                                                actionButtonRight =
                                                    with(it.actionButtonRight) {
                                                        // The right button is mapped the same way as the
                                                        // left one.
                                                        ActionButtonEntity(
                                                            buttonLabel = buttonLabel,
                                                            actionUrl = actionUrl,
                                                        )
                                                    },
                                            )
                                        },
                                )
                            },
                    )
                }

            // Both loading labels and the layout flags come straight from the response's
            // moreNewsButton.
            val moreNewsButton =
                with(data.moreNewsButton) {
                    // The two label reads use this. explicitly, but they refer to the same
                    // receiver as the other two fields.
                    MoreNewsButtonEntity(
                        loadingProgressLabel = this.loadingProgressLabel,
                        loadingCompletedLabel = this.loadingCompletedLabel,
                        hasFullWidth = hasFullWidth,
                        hasBadge = hasBadge,
                    )
                }

            // The entity is always built with id = 1, a fixed id for the single stored
            // configuration.
            val lockscreenConfigurationEntity =
                LockscreenConfigurationEntity(
                    unlockMechanism = unlockMechanism,
                    shortcutButtonList = shortcutButton,
                    moreNews = moreNewsButton,
                    disabled = data.disabled,
                    hardDisabled = data.hardDisabled,
                    hardDisableDescription = data.hardDisabledDescription,
                    layoutVariant =
                        when (data.layoutVariant.variant) {
                            LayoutVariant.Variant.DEFAULT -> LayoutVariantEntity.DEFAULT
                            LayoutVariant.Variant.MPU_BOTTOM -> LayoutVariantEntity.MPU_BOTTOM
                            LayoutVariant.Variant.CUSTOM_BANNER_BOTTOM -> LayoutVariantEntity.CUSTOM_BANNER_BOTTOM
                            LayoutVariant.Variant.DOUBLE_CARD_BOTTOM -> LayoutVariantEntity.DOUBLE_CARD_BOTTOM
                            LayoutVariant.Variant.DISCOVERY_MODULE_BOTTOM -> LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM
                            else -> {
                                // An unknown layout variant is logged at debug level with an
                                // exception for the stack trace, then stored as DEFAULT.
                                Timber.d(IllegalStateException("Invalid Variant, resetting to DEFAULT"), message = "Invalid variant, resetting to default")
                                LayoutVariantEntity.DEFAULT
                            }
                        },
                    displayNotificationsShortcut = data.displayNotificationsShortcut,
                    nativeAdConfigList =
                        data.nativeAdConfigsList.map { config ->
                            NativeAdConfigEntity(
                                fetchAheadStrategy =
                                    when (config.fetchAheadStrategy) {
                                        // This when lists every FetchAheadStrategy constant with
                                        // no else branch, so a new proto constant stops
                                        // compilation until it is mapped.
                                        FetchAheadStrategy.FETCH_STRATEGY_ALWAYS -> {
                                            FetchAheadStrategyEntity.ALWAYS
                                        }

                                        FetchAheadStrategy.FETCH_STRATEGY_WIFI_ONLY -> {
                                            FetchAheadStrategyEntity.WIFI_ONLY
                                        }

                                        FetchAheadStrategy.FETCH_STRATEGY_WIFI_OR_TIME_BASED -> {
                                            FetchAheadStrategyEntity.WIFI_OR_TIME_BASED
                                        }

                                        // An unset strategy and one the client does not recognize
                                        // are both stored as UNSPECIFIED.
                                        FetchAheadStrategy.FETCH_STRATEGY_UNSPECIFIED,
                                        FetchAheadStrategy.UNRECOGNIZED,
                                        -> {
                                            FetchAheadStrategyEntity.UNSPECIFIED
                                        }
                                    },
                                fetchDuration =
                                    with(config.fetchDuration) {
                                        // The fetch window is stored as start and end offsets in
                                        // seconds, copied unchanged.
                                        FetchDurationEntity(
                                            startTimeInSeconds = startTimeInSeconds,
                                            endTimeInSeconds = endTimeInSeconds,
                                        )
                                    },
                                source = config.source.toFrontendSourceEntity(),
                                placementId = config.placementId,
                                ttlInSeconds = config.ttlSeconds,
                                retryWaitInSeconds = config.retryWaitSeconds,
                                isEnabled = config.isEnabled,
                                layoutItemTypeEntity = config.layoutItemType.toLayoutItemTypeEntity(),
                            )
                        },
                    isDoNotSellData = data.doNotSellData,
                    prefetchPolicyConfig =
                        with(data.preFetchPolicy) {
                            // The pre-engagement part carries both a pre-click and a post-click
                            // cache count. The post-engagement part carries its own post-click
                            // count plus a minimum unseen count, taken from minUnseenContentCount.
                            PrefetchPolicyConfigEntity(
                                preUserEngagementEntity =
                                    with(preUserEngagement) {
                                        PreUserEngagementConfigEntity(
                                            preClickCount = preClickCacheContentCount,
                                            postClickCount = postClickCacheContentCount,
                                        )
                                    },
                                postUserEngagementEntity =
                                    with(postUserEngagement) {
                                        PostUserEngagementConfigEntity(
                                            postClickCount = postClickCacheContentCount,
                                            minUnseenScreenCount = minUnseenContentCount,
                                        )
                                    },
                            )
                        },
                    displayPolicyConfig =
                        data.displayPolicy.run {
                            // Display limits are copied unchanged: click counts, snap distance and
                            // the card limit.
                            DisplayPolicyEntity(
                                preClickCount = preClickCount,
                                postClickCount = postClickCount,
                                snapDistance = snapDistance,
                                cardsLimit = cardsLimit,
                            )
                        },
                    cachePolicyConfig =
                        data.contentCachingPolicy.run {
                            // The caching interval is in seconds, and its start and end times are
                            // copied without conversion.
                            ContentCachingPolicyConfigEntity(
                                isEnabled = isCachingEnabled,
                                cacheIntervalInSeconds = cachingIntervalInSeconds,
                                cacheDurationEntity =
                                    with(cacheDuration) {
                                        CachingDurationEntity(
                                            startTime = startTime,
                                            endTime = endTime,
                                        )
                                    },
                            )
                        },
                    chipsRefreshIntervalInMinutes = data.chipsRefreshIntervalInMinutes,
                    useImpressionTrackerUrls = data.useImpressionTrackerUrls,
                    isFastClickWebViewEnabled = data.isFastClickWebviewEnabled,
                    adaptiveBannerList =
                        data.adaptiveBannerConfigsList.map { config ->
                            AdaptiveBannerEntity(
                                source = config.source.toFrontendSourceEntity(),
                                adUnitId = config.adUnitId,
                                placementId = config.placementId,
                                refreshIntervalInSeconds = config.refreshIntervalInSeconds,
                            )
                        },
                    webViewColorScheme =
                        when (data.webviewColorScheme) {
                            // Only LIGHT and DARK are mapped; unset or unrecognized schemes are
                            // stored as UNSPECIFIED.
                            ColorScheme.COLOR_SCHEME_LIGHT -> {
                                ColorSchemeEntity.LIGHT
                            }

                            ColorScheme.COLOR_SCHEME_DARK -> {
                                ColorSchemeEntity.DARK
                            }

                            else -> {
                                ColorSchemeEntity.UNSPECIFIED
                            }
                        },
                    closeWebViewWhenScreenOff = data.webViewCloseWhenScreenOff,
                    maxLoadingStatePeriodInSeconds = data.maxLoadingStatePeriodInSeconds,
                    aiChatBar =
                        when {
                            // The chat bar is stored only when the response carries the message.
                            // Otherwise the field is null, and no entity is built from proto
                            // defaults.
                            data.hasAiChatBar() -> {
                                data.aiChatBar?.run {
                                    // The display name becomes the title, the icon URL the image
                                    // and the click URL the target; the gradient colors are copied
                                    // as a list.
                                    AIChatBarEntity(
                                        title = displayName,
                                        imageUrl = iconUrl,
                                        url = clickUrl,
                                        gradientColorList = gradientColorsList,
                                    )
                                }
                            }

                            else -> {
                                // Absent chat bar: the entity field stays null.
                                null
                            }
                        },
                    showBottomNavBarInWebView = data.showNavBarInWebview,
                    isBlurEnabled = data.isBlurEnabled,
                    interactionConfig =
                        data.interactionConfig?.let {
                            // The interaction config is copied when the response carries it;
                            // otherwise the entity's field is null.
                            InteractionConfigEntity(
                                mode =
                                    it.mode.run {
                                        // A mode the client does not recognize is treated as
                                        // MODE_OFF. This when has no else branch, so a new Mode
                                        // constant must be mapped before the code compiles.
                                        when (this) {
                                            Mode.MODE_OFF -> {
                                                InteractionModeEntity.MODE_OFF
                                            }

                                            Mode.MODE_LONG_PRESS -> {
                                                InteractionModeEntity.MODE_LONG_PRESS
                                            }

                                            Mode.MODE_PROXIMITY -> {
                                                InteractionModeEntity.MODE_PROXIMITY
                                            }

                                            Mode.UNRECOGNIZED -> {
                                                InteractionModeEntity.MODE_OFF
                                            }
                                        }
                                    },
                                blockedContentTypes =
                                    it.includedContentTypesList.map { type ->
                                        when (type) {
                                            // The entity's blockedContentTypes list is filled from
                                            // the response's includedContentTypesList, one entry
                                            // per listed type, keeping order and duplicates.
                                            ContentType.CONTENT_TYPE_VIDEO -> {
                                                BlockedContentTypeEntity.CONTENT_TYPE_VIDEO
                                            }

                                            ContentType.CONTENT_TYPE_SPONSORED -> {
                                                BlockedContentTypeEntity.CONTENT_TYPE_SPONSORED
                                            }

                                            ContentType.CONTENT_TYPE_ARTICLE -> {
                                                BlockedContentTypeEntity.CONTENT_TYPE_ARTICLE
                                            }

                                            // Unset and unrecognized content types both become
                                            // CONTENT_TYPE_UNSPECIFIED and stay in the list.
                                            ContentType.CONTENT_TYPE_UNSPECIFIED,
                                            ContentType.UNRECOGNIZED,
                                            -> {
                                                BlockedContentTypeEntity.CONTENT_TYPE_UNSPECIFIED
                                            }

                                            ContentType.CONTENT_TYPE_FRONTEND_AD -> {
                                                BlockedContentTypeEntity.CONTENT_TYPE_FRONTEND_AD
                                            }
                                        }
                                    },
                            )
                        },
                    id = 1,
                )

            // The hard-disabled flag is written to preferences before the configuration is saved;
            // isContentLoadingEnabled reads it from there.
            cacheSettingsPreferencesDataSource.setHardDisabled(lockscreenConfigurationEntity.hardDisabled)

            // Launched on the injected scope and not awaited, so the method returns without
            // waiting for the disabled events to be stored, and a failure there does not affect
            // the result.
            coroutineScope.launch {
                disableEventDataSource.setDisabledEvents(data.disabledEventsList)
            }

            cacheLockscreenConfigurationDataSource.saveConfiguration(
                lockscreenConfigurationEntity,
            )
            // Expiry arrives in seconds and is stored in milliseconds: 3600 becomes 3,600,000.
            // Multiplying by the Long literal keeps the product in Long arithmetic.
            cacheSessionDataSource.saveSessionExpiry(data.userSessionExpiryInSeconds * 1000L)

            // return model
            val topRightActionItem = lockscreenConfigurationEntity.getTopRightActionItemVariant()
            // Resolving the top-right variant may preload kebab icons as a side effect before the
            // model is built.
            val model = lockscreenConfigurationEntity.toLockScreenConfigurationModel(topRightActionItem)

            // Returned only after the entity and session expiry are saved, so a caller that reads
            // the cache next sees this configuration.
            return DomainResult.Success(model)
        }

        suspend fun deleteLockscreenConfiguration() {
            cacheLockscreenConfigurationDataSource.delete()
        }

        // Calls the base class's invoke with the remote source, so this method always fetches from
        // the network, even when a cached configuration exists. The response is stored only on
        // success.
        suspend fun fetchAndMapFromCache(): DomainResult<LockScreenConfigurationModel> =
            invoke(
                source = remoteLockscreenGetConfigurationDataSource,
                params = Unit,
            ).run {
                when (this) {
                    is NetworkResult.Success -> {
                        // A successful response is cached and mapped. Its result is Success
                        // whenever the persistence calls return normally.
                        cacheAndGetDomainModel(value)
                    }

                    is NetworkResult.Failure -> {
                        // On failure the cache is left unchanged and the error is logged at debug
                        // level.
                        Timber.d(message = "Lockscreen Config - Fetch failed", t = error.error)
                        // The network error is wrapped as a NetworkError failure reason for the
                        // domain layer.
                        DomainResult.Failure(DomainResultFailureReason.NetworkError(error.error))
                    }
                }
            }

        // Cache only, no network: returns null when no configuration has been stored. It still
        // runs getTopRightActionItemVariant, so kebab icons may be preloaded.
        suspend fun getCachedConfiguration(): LockScreenConfigurationModel? =
            cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()?.let {
                val topRightActionItem = it.getTopRightActionItemVariant()
                val model = it.toLockScreenConfigurationModel(topRightActionItem)
                model
            }

        // Cache-first: a stored entity is mapped and returned as Success without a network call.
        // Only an empty cache triggers fetchAndMapFromCache, and that fetch runs while the mutex
        // is held.
        override suspend fun getDomainResult(params: Unit): DomainResult<LockScreenConfigurationModel> =
            lockscreenConfigReadMutex.withLock {
                // The read happens inside the lock, so a caller waiting on the mutex sees the
                // entity a previous caller's fetch saved.
                val cachedEntity = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
                if (cachedEntity != null) {
                    DomainResult.Success(
                        cachedEntity.toLockScreenConfigurationModel(
                            cachedEntity.getTopRightActionItemVariant(),
                        ),
                    )
                } else {
                    // The network fetch also writes the cache, so a later call under this lock
                    // finds the entity and skips the fetch.
                    fetchAndMapFromCache()
                }
            }

        // Builds a fixed model, swipe up with dial and camera shortcuts, from a string resource.
        // It does not read the cached configuration's unlock mechanism.
        fun getUnlockMechanismModel() =
            UnlockMechanismModel(
                unlockLabel = stringResolver.getString(R.string.lockscreen_swipe_up_to_unlock),
                unlockType =
                    com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
                        .SwipeUp,
                bottomLeftAction = BottomLeftActionModel.DIAL,
                bottomRightAction = BottomRightActionModel.CAMERA,
            )

        // Returns the shared flow defined above; nothing is cached between collectors.
        fun observeLockscreenVariant() = lockscreenVariantFlow

        /** The cached configuration's notifications shortcut flag, read once for each collector. */
        fun observeDynamicNotificationsEnabled() = flow { emit(getCachedConfiguration()?.displayNotificationsShortcut ?: false) }

        // Returns null when remote config turns the carrier name off. Otherwise a null carrier
        // name gives the no-SIM string, an empty name gives the fallback string, and any other
        // name is returned as is, so "" shows the fallback text, not a blank.
        fun getSimOperatorName(): String? =
            if (!headlinesRemoteConfig.isShowCarrierNameOnLockScreen()) {
                null
            } else {
                val declaredName = telephonyInfoUtil.getCarrierName()
                when {
                    declaredName == null ->
                        stringResolver.getString(R.string.lockscreen_sim_operator_name_no_sim)

                    declaredName.isEmpty() ->
                        stringResolver.getString(R.string.lockscreen_sim_operator_name_fallback)

                    else -> declaredName
                }
            }

        // Resets the bell-clicked preference, so shouldShowNotificationIconBadge reports true
        // again afterwards.
        suspend fun resetNotificationBellClicked() {
            cacheSettingsPreferencesDataSource.resetNotificationBellClicked()
        }

        // Picks the top-right shortcut and turns it into the item shown there. CUSTOMIZE_MENU
        // gives the topics item, KEBAB_MENU gives a kebab menu built from its dropdown, and
        // anything else, including no top-right button, gives ItemNothing. As a member extension
        // it can use the repository's image and device utilities.
        internal fun LockscreenConfigurationEntity.getTopRightActionItemVariant(): TopRightActionItemVariant {
            // Several buttons may share the top-right position; only the first in list order is
            // used.
            val rightMostItem = shortcutButtonList.filter { it.position == Position.TOP_RIGHT.number }

            // Null when no button sits at the top right, which falls through to the else branch
            // below.
            val rightMostAction = rightMostItem.firstOrNull()

            return when (rightMostAction?.shortCutTypeEntity) {
                ShortcutTypeEntity.CUSTOMIZE_MENU -> {
                    ItemCustomizeTopics
                }

                ShortcutTypeEntity.KEBAB_MENU -> {
                    // Takes the same first element as rightMostAction; the list is known to be
                    // non-empty here because rightMostAction matched KEBAB_MENU.
                    val actionButtonDropDownItems =
                        rightMostItem
                            .first()
                            .dropdownItem
                            .map { dropdownItem ->
                                KebabMenuModel(
                                    label = dropdownItem.label,
                                    icon = dropdownItem.icon,
                                    actionItemType =
                                        with(dropdownItem.instructionDialogEntityList) {
                                            // A dropdown item with no instruction dialogs becomes
                                            // a plain action item from its ItemActionEntity.
                                            // Otherwise its dialogs become a dialog item, and the
                                            // action is ignored.
                                            when {
                                                isEmpty() -> dropdownItem.action.toActionItem()
                                                else -> dropdownItem.instructionDialogEntityList.toDialogItem()
                                            }
                                        },
                                )
                            }

                    // The icons are preloaded each time this variant is computed, both on fresh
                    // fetches and on cache reads.
                    ItemKebabMenu(actionButtonDropDownItems).also {
                        // Icons are requested at 24 dp converted to pixels and rounded to the
                        // nearest integer by adding 0.5 before truncating. At density 1.33, 24 ×
                        // 1.33 = 31.92, plus 0.5 gives 32.42, so 32 px; truncation alone would
                        // give 31.
                        imageUtil.preloadImages(
                            list = ArrayList(it.items.map { dropdownItem -> dropdownItem.icon }),
                            size = deviceInfoUtil.getScreenDensity().let { density ->
                                Size(
                                    width = (24f.times(density) + 0.5f).toInt(),
                                    height = (24f.times(density) + 0.5f).toInt(),
                                )
                            },
                        )
                    }
                }

                else -> {
                    // Covers other shortcut types, INVALID and a missing top-right button.
                    ItemNothing
                }
            }
        }

        // Reads the stored flag directly; shouldShowNotificationIconBadge is its negation.
        fun isNotificationBellClicked() = cacheSettingsPreferencesDataSource.isNotificationBellClicked()

        // One-shot read; observeNotificationPermissionGranted provides the same value as a flow.
        fun isNotificationPermissionGranted() = cacheSettingsPreferencesDataSource.isNotificationPermissionGranted()

        // A missing remote value yields a disabled config with null easing and zero durations. A
        // malformed easing string yields null easing while the other fields keep their remote
        // values.
        fun getLockscreenCarouselAnimationConfig() = headlinesRemoteConfig.getLockscreenCarouselAnimationConfig().run {
            LockscreenCarouselAnimationConfig(
                enabled = this?.enabled ?: false,
                easing = this?.easing?.toCubicBezierEasing(),
                durationInMillis = this?.durationInMillis ?: 0,
                initialSlideInDurationInMillis = this?.initialSlideInDurationInMillis ?: 0,
            )
        }

        // Parses four comma-separated floats into a cubic Bézier easing. "0.4, 0, 0.2, 1" gives
        // CubicBezierEasing(0.4, 0, 0.2, 1). Entries that do not parse are dropped before
        // counting, so "0.4,x,0,0.2,1" also yields four values, while "0.4,0,0.2" yields three and
        // returns null.
        private fun String.toCubicBezierEasing(): CubicBezierEasing? {
            val values = split(",").mapNotNull { it.trim().toFloatOrNull() }
            // Exactly four parsed values are required, in the order x1, y1, x2, y2.
            return if (values.size == 4) {
                CubicBezierEasing(values[0], values[1], values[2], values[3])
            } else {
                null
            }
        }

        // Passes the remote-config value through unchanged.
        fun isPreloadAdModularInBackground() = headlinesRemoteConfig.isPreloadAdModularInBackground()

        // Stores true when the bell has been clicked, which hides the notification badge.
        suspend fun setNotificationBellClicked(value: Boolean) {
            cacheSettingsPreferencesDataSource.setNotificationBellClicked(value)
        }

        // Resets the stored permission flag; observeNotificationPermissionGranted collectors see
        // the new value through the preference flow.
        suspend fun resetNotificationPermissionGranted() {
            cacheSettingsPreferencesDataSource.resetNotificationPermissionGranted()
        }

        // setNotificationReadPermissionGranted delegates here with the same value.
        suspend fun setNotificationPermissionGranted(value: Boolean) {
            cacheSettingsPreferencesDataSource.setNotificationPermissionGranted(value)
        }

        // setNotificationDialogHandled calls this with true; nothing in this class sets it back to
        // false.
        suspend fun setPermissionRequested(value: Boolean) {
            cacheSettingsPreferencesDataSource.setPermissionRequested(value)
        }
    

        /** The configuration for the lock screen: the cached one, else fetched; null when neither is had. */
        suspend fun getConfiguration(): LockScreenConfigurationModel? =
            (getDomainResult(Unit) as? DomainResult.Success)?.value

        // Same fixed model as getUnlockMechanismModel; it does not read the cached configuration.
        fun getUnlockMechanism() = getUnlockMechanismModel()

        /** Content loads unless the backend hard-disabled the lock screen. */
        fun isContentLoadingEnabled() = !cacheSettingsPreferencesDataSource.isHardDisabled()

        /** The settings' lock screen toggle shows again (it hides while hard-disabled). */
        fun resetHeadlinesToggleItemVisibilityState() = cacheSettingsPreferencesDataSource.setHardDisabled(false)

        // The badge on the notification bell shows until the bell is clicked.
        fun shouldShowNotificationIconBadge() = !isNotificationBellClicked()

        // Inverts the argument: visible = true stores bellClicked = false, which makes
        // shouldShowNotificationIconBadge return true.
        suspend fun setNotificationIconBadgeVisible(visible: Boolean) = setNotificationBellClicked(!visible)

        // Another name for setNotificationPermissionGranted, with the value passed through
        // unchanged.
        suspend fun setNotificationReadPermissionGranted(value: Boolean) = setNotificationPermissionGranted(value)

        // A flow over the stored permission flag, unlike the one-shot
        // isNotificationPermissionGranted.
        fun observeNotificationPermissionGranted() = cacheSettingsPreferencesDataSource.isNotificationPermissionGrantedFlow()

        // Each access calls observeNotificationPermissionGranted again and returns that flow; it
        // does not hold a Boolean.
        val isNotificationsEnabled get() = observeNotificationPermissionGranted()

        // The notification permission dialog, once answered, counts as the permission requested.
        suspend fun setNotificationDialogHandled() = setPermissionRequested(true)

        // Same effect as setNotificationDialogHandled: records that the permission has been
        // requested.
        suspend fun markNotificationPromptHandled() = setNotificationDialogHandled()

        // Writes the preference directly, without suspending.
        fun markToolTipShown() = cacheSettingsPreferencesDataSource.setToolTipShown()

        // Records that the swipe icon badge has been seen.
        fun markSwipeIconBadgeSeen() = cacheSettingsPreferencesDataSource.setSwipeIconBadgeSeen()

        // Stores the red dot flag that observeKebabRedDotVisible reports.
        fun setKebabRedDotVisible(visible: Boolean) = cacheSettingsPreferencesDataSource.setKebabRedDotVisible(visible)

        // Another name for setKebabRedDotVisible, with the flag passed through unchanged.
        fun setShowKebabRedDot(visible: Boolean) = setKebabRedDotVisible(visible)

        // Emits the stored red dot flag as it changes, for the kebab menu icon.
        fun observeKebabRedDotVisible() = cacheSettingsPreferencesDataSource.isKebabRedDotVisibleFlow()
    }
