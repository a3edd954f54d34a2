/*
 * Decides how lock-screen content items are fetched and keeps the stored content mix in step with
 * the screens being shown. refreshContentForTypes compares cached item counts per layout type
 * against a threshold set by the user action and the layout variant. It then builds the screen
 * items to request from the visible screens. Finally it either fetches in the current call or
 * through a chained launch, and in both cases saves the screens through updateContentMix. All
 * fetches share the single refreshContentItemsJob field, and the other methods are thin wrappers
 * over the two repositories.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.core.utils.launchAfterJob
import com.lanvora.headlines.v2.core.utils.runAfterJob
import com.lanvora.headlines.v2.core.utils.runInScope
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.TortaLioConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentCategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Inject
import timber.log.Timber
import unnamed.toScreenItem

class ContentItemsRefresher @Inject constructor(
    private val contentMixRepository: ContentMixRepository,
    private val contentItemsRepository: ContentItemsRepository,
    private val coroutineScope: CoroutineScope
){
    /**
     * Last launched fetch job. It is handed to launchAfterJob and runAfterJob so each new request
     * is tied to it, and it is replaced only in getContentItemsAsync.
     */
    private var refreshContentItemsJob: Job? = null

    /**
     * Adds up the per-layout count for every LayoutItemTypeModel entry, making one repository
     * query per entry.
     */
    @Suppress("unused")
    suspend fun getContentItemsCount() = LayoutItemTypeModel.entries.sumOf { getContentItemsCountForLayout(it) }

    @Suppress("unused")
    suspend fun getContentItemsCountForLayout(layoutItemType: LayoutItemTypeModel) =
        contentItemsRepository.getContentItemsForLayout(layoutItemType.toLayoutItemTypeEntity())

    /**
     * Calls launchAfterJob on the stored job with coroutineScope and stores the returned job, so
     * the next call is chained to this one.
     */
    private suspend fun getContentItemsAsync(screenItems: ArrayList<ScreenItem>) {
        refreshContentItemsJob = refreshContentItemsJob.launchAfterJob(coroutineScope) {
            contentItemsRepository.requestContentItems(screenItems)
        }
    }

    @Suppress("unused")
    suspend fun saveContentItem(contentItem: ContentItemModel) {
        // Builds the entity from positional arguments, so these must follow the entity's parameter
        // order. A content source that maps to null is replaced by a default BackendSourceEntity.
        contentItemsRepository.updateContentItem(
            ContentItemEntity(
                contentItem.id,
                contentItem.title,
                contentItem.description,
                contentItem.imageUrl,
                contentItem.clickUrl,
                contentItem.publishTimestamp,
                ContentCategoryEntity(
                    name = contentItem.category.name,
                    imageUrl = contentItem.category.imageUrl
                ),
                contentItem.expiryInSeconds,
                contentItem.publisherName,
                contentItem.layoutItemTypeModel.toLayoutItemTypeEntity(),
                contentItem.showOnLockscreen,
                TortaLioConfigEntity(
                    clickUrl = contentItem.tortaLioConfig.tortaLioUrl,
                    showOnLockscreen = contentItem.tortaLioConfig.showOnLockscreen
                ),
                contentItem.fetchTimeInSeconds,
                false,
                contentItem.impressionMetadata,
                contentItem.isAppLink,
                contentItem.contentSource.toBackendSourceEntity() ?: BackendSourceEntity("", false),
                when (contentItem.postClickContentType) {
                    // Only VIDEO and TEXT carry over. Any other post-click type is stored as
                    // UNSPECIFIED.
                    PostClickContentTypeModel.VIDEO -> PostClickContentTypeEntity.VIDEO
                    PostClickContentTypeModel.TEXT -> PostClickContentTypeEntity.TEXT
                    else -> PostClickContentTypeEntity.UNSPECIFIED
                },
                contentItem.widgetClickUrl,
                contentItem.impressionTrackerUrlsList,
                contentItem.googleAttributionUrl
            )
        )
    }

    @Suppress("unused")
    suspend fun updateContentMix(screens: List<ScreenModel>) {
        // Screens are saved as given; screenIndex is the screen id, not a list position.
        contentMixRepository.updateScreens(screens)
    }

    suspend fun refreshContentForTypes(
        screens: List<ScreenModel>?,
        processorConfig: ContentProcessorConfig,
        userActionModel: UserActionModel
    ) {
        // Null or empty screens end the call before any count query, fetch or content mix save.
        if (screens.isNullOrEmpty()) return
        // Fetch synchronously when any layout type has fewer cached items than the layout needs
        val fetchSync = processorConfig.layoutItemTypes.map {
            // Each configured layout type's count is logged as it is read. Because map runs first,
            // every query completes before any comparison is made.
            contentItemsRepository.getContentItemsForLayout(it.toLayoutItemTypeEntity()).apply {
                Timber.tag("content-tag").d(" Available Content Items Count - $this")
            }
        }.any {
            // Example: PRE_CLICK on MPU_BOTTOM with displayPreClickCount 3 and
            // displayPostClickCount 2 needs 5 cached items. A type holding 4 therefore forces the
            // synchronous path, while POST_CLICK on the same variant needs only 2.
            it < when(userActionModel) {
                UserActionModel.PRE_CLICK -> {
                    when(processorConfig.layoutVariant) {
                        // DEFAULT needs 1, so only a layout type with no cached items triggers a
                        // synchronous fetch. DISCOVERY_MODULE_BOTTOM and any other user action
                        // need 0, which a non-negative count never falls below.
                        LayoutVariantModel.DEFAULT -> 1
                        LayoutVariantModel.MPU_BOTTOM,
                        LayoutVariantModel.DOUBLE_CARD_BOTTOM,
                        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> processorConfig.displayPreClickCount + processorConfig.displayPostClickCount
                        LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> 0
                    }
                }
                UserActionModel.POST_CLICK -> {
                    when (processorConfig.layoutVariant) {
                        LayoutVariantModel.DEFAULT -> 1
                        LayoutVariantModel.MPU_BOTTOM,
                        LayoutVariantModel.DOUBLE_CARD_BOTTOM,
                        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> processorConfig.displayPostClickCount
                        LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> 0
                    }
                }
                else -> 0
            }
        }

        // Only screens that are not hidden contribute. Items with no content directives are
        // dropped, and if none remain an IllegalStateException is logged, not thrown, and the call
        // returns. DISCOVERY_MODULE_BOTTOM always yields an empty list, so for it nothing is
        // fetched and the mix is not saved.
        val screenItems = when(processorConfig.layoutVariant) {
            LayoutVariantModel.MPU_BOTTOM,
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
                // Carousel-style variants give one item per visible screen, taken from its
                // carousel layout.
                screens.filter { !it.isHidden }.map { it.layouts.carouselLayout }.map { it.carouselLayoutModel.toScreenItem() }
            }
            LayoutVariantModel.DEFAULT -> {
                // DEFAULT puts every first item before every second item. For example, visible
                // screens A and B give A1, B1, A2, B2.
                screens.filter { !it.isHidden }.map { it.layouts.defaultLayout }.map { it.firstScreenItem.toScreenItem() } +  screens.filter { !it.isHidden }.map { it.layouts.defaultLayout }.map { it.secondScreenItem.toScreenItem() }
            }
            else -> listOf()
        }.filter { it.contentDirectivesCount > 0 }.ifEmpty { null } ?: return Timber.tag("content-tag").e(IllegalStateException("Empty Screen Items or No content directives for variant ${processorConfig.layoutVariant.name}")).let {  }

        if (fetchSync) {
            Timber.tag("content-tag").d("Content item fetch is synchronous")
            // The request runs through runAfterJob on the stored job within this call, and the
            // field is not reassigned. The mix is saved only after this returns.
            refreshContentItemsJob.runAfterJob {
                contentItemsRepository.requestContentItems(screenItems)
            }
            updateContentMix(screens)
        } else {
            Timber.tag("content-tag").d("Content item fetch is asynchronous")
            // Copied because getContentItemsAsync takes an ArrayList.
            getContentItemsAsync(ArrayList(screenItems))
            // The mix save goes through runInScope on the shared scope instead of being awaited
            // directly like on the synchronous path.
            coroutineScope.runInScope {
                updateContentMix(screens)
            }
        }
    }
}
