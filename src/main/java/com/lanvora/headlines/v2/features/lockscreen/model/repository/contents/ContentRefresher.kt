/*
 * Keeps enough screens without content queued in the content mix and has their content fetched.
 * refresh and refreshContents count the unseen screens still waiting for content, save a new
 * screen set for the shortfall, then hand the screens to ContentItemsRefresher. screenLayouts
 * decides what each new screen slot points at: first the backend sources that the cache already
 * holds items from, then the enabled native ads configured for that layout type.
 * removeExpiredContent clears content items first and outdated screens after them.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenLayoutsModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import javax.inject.Inject

/**
 * Keeps the content mix filled: when fewer screens of a user action wait for content than the
 * prefetch policy asks, it adds a screen set whose slots point at the backend sources of the cached
 * content items (and at the native ad sources of the configuration), then has the items fetched.
 */
class ContentRefresher @Inject constructor(
    private val contentMixRepository: ContentMixRepository,
    private val contentItemsRefresher: ContentItemsRefresher,
    private val contentItemsRepository: ContentItemsRepository,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    private val timeUtil: TimeUtil,
) {

    /** A content item was used up: top its user action's screens up again. */
    suspend fun refresh(contentItem: ContentItemModel) {
        // When the factory returns no config, nothing is refreshed.
        contentProcessorConfigFactory.getConfig(0)?.let { refreshContents(contentItem.userAction, it) }
    }

    /**
     * Screens are saved before content is fetched because the fetch works on screens taken from
     * the content mix. With no screens, ContentItemsRefresher has nothing to fill.
     */
    suspend fun refreshContents(userAction: UserActionModel, config: ContentProcessorConfig) {
        // Both branches read the pre-engage counts from the config. coerceAtLeast(1) makes a zero
        // or negative count still ask for one screen; for example, a POST_CLICK count of 0 gives
        // wanted = 1.
        val wanted = when (userAction) {
            UserActionModel.PRE_CLICK -> config.preEngagePreClickScreensCount
            UserActionModel.POST_CLICK -> config.preEngagePostClickScreensCount
        }.coerceAtLeast(1)
        // The query is limited to wanted, so the list never holds more than that.
        var screens = contentMixRepository.getScreensWithoutContent(userAction, wanted)
        // Example: wanted = 3 and one unfilled screen found, so a set of 2 new screens is saved
        // and the query runs again to pick them up.
        if (screens.size < wanted) {
            saveScreenSet(userAction, config, wanted - screens.size)
            screens = contentMixRepository.getScreensWithoutContent(userAction, wanted)
        }
        // Content is fetched for whichever screens are now waiting.
        contentItemsRefresher.refreshContentForTypes(screens, config, userAction)
        // A new session's first fetch clears the content mix (ContentItemsRepository.cacheContents): the screens are
        // made again, over the items that fetch cached.
        if (contentMixRepository.getMoreScreens(0, 0).isEmpty()) saveScreenSet(userAction, config, wanted)
    }

    /**
     * count is at least 1 on every call from refreshContents. All screens in the set share one
     * layouts value, so every screen gets the same slots and directives.
     */
    private suspend fun saveScreenSet(userAction: UserActionModel, config: ContentProcessorConfig, count: Int) {
        val layouts = screenLayouts(config)
        // Only enabled native ad configs become the screen set's ad config, which
        // ContentDirectivesProcessor later tries as its last fallbacks.
        val adConfig = lockscreenConfigurationRepository.getCachedConfiguration()?.nativeAdConfigList.orEmpty()
            .filter { it.isEnabled }
        // Each set is stamped with the current time and a fixed 6-hour expiry.
        contentMixRepository.saveScreenSet(
            userAction = userAction,
            expiryInSeconds = SCREEN_SET_EXPIRY_IN_SECONDS,
            fetchTimeInSeconds = timeUtil.getCurrentTimeSeconds(),
            nativeAdConfigs = adConfig,
            screens = List(count) { layouts },
        )
    }

    /** Deletes expired content items (the mix goes with them) and screen sets that are seen and outdated. */
    suspend fun removeExpiredContent(): Int =
        contentItemsRepository.deleteExpiredContent().also { contentMixRepository.deleteOutdatedScreens() }

    /**
     * For the DEFAULT layout variant, the default layout's MPU and BANNER slots get real
     * directives and the carousel slot is left empty. For any other variant it is the other way
     * round: the carousel gets directives and the default slots stay empty.
     */
    private suspend fun screenLayouts(config: ContentProcessorConfig): ScreenLayoutsModel {
        val nativeAds = lockscreenConfigurationRepository.getCachedConfiguration()?.nativeAdConfigList.orEmpty()
        // Backend directives come first, one per cached source of this type, so the processor
        // tries cached items before ads. When nothing is cached, a single backend source with an
        // empty name is used instead, so the slot still has a backend directive. Frontend
        // directives follow, each carrying its placement id.
        suspend fun item(type: LayoutItemTypeModel): ScreenItemModel {
            val backend = contentItemsRepository.getCachedSources(type.toLayoutItemTypeEntity())
                .map { it.toBackendSourceModel() }
                .ifEmpty { listOf(BackendSourceModel(sourceName = "", isSponsored = false)) }
            // nativeAds holds the unfiltered list, so the enabled and layout-type checks happen
            // here.
            val frontend = nativeAds.filter { it.isEnabled && it.layoutItemType == type }
            return ScreenItemModel(
                layoutItemType = type,
                contentDirectives = backend.map { directive(it, emptyList()) } +
                    frontend.map { directive(it.source, listOf(it.placementId)) },
            )
        }
        // The carousel uses the config's first layout item type, or MPU when that list is empty.
        val carouselType = config.layoutItemTypes.firstOrNull() ?: LayoutItemTypeModel.MPU
        val isDefault = config.layoutVariant == LayoutVariantModel.DEFAULT
        return ScreenLayoutsModel(
            defaultLayout = DefaultLayoutModel(
                firstScreenItem = item(LayoutItemTypeModel.MPU).takeIf { isDefault } ?: ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()),
                secondScreenItem = item(LayoutItemTypeModel.BANNER).takeIf { isDefault } ?: ScreenItemModel(LayoutItemTypeModel.BANNER, emptyList()),
            ),
            carouselLayout = CarouselLayoutModel(
                if (isDefault) ScreenItemModel(carouselType, emptyList()) else item(carouselType)
            ),
        )
    }

    /**
     * Every directive gets an Invalid connection type, the screen set's expiry as its cache
     * expiry, and a 5-second timeout. Backend directives carry no placements.
     */
    private fun directive(source: com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel, placements: List<String>) =
        ContentDirectiveModel(
            connectionType = ConnectionTypeModel.Invalid,
            contentSource = source,
            placementBased = PlacementBasedModel(placements),
            cacheExpiryInSeconds = SCREEN_SET_EXPIRY_IN_SECONDS,
            timeoutInMilliseconds = DIRECTIVE_TIMEOUT_IN_MILLISECONDS,
        )

    /**
     * 6 * 60 * 60 = 21 600 seconds, which is 6 hours. The directive timeout is 5 000 ms, which is
     * 5 seconds.
     */
    private companion object {
        const val SCREEN_SET_EXPIRY_IN_SECONDS = 6 * 60 * 60
        const val DIRECTIVE_TIMEOUT_IN_MILLISECONDS = 5_000
    }
}
