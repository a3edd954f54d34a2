/*
 * Abstract base for content mix processors that hands each call to a collaborator: unseen-screen
 * and ad-config calls go to contentMixRepository through interface delegation, config requests go
 * to the factory, and refreshes go to the refresher. Subclasses reach the refresher and repository
 * through protected fields, while the factory stays private.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdConfigRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.UnseenScreensRepository

/**
 * A content mix processor with a standard API.
 */
abstract class ContentMixProcessor(
    private val contentProcessorConfigFactory: ContentProcessorConfigFactory,
    protected val contentRefresher: ContentRefresher,
    protected val contentMixRepository: ContentMixRepository,
) : UnseenScreensRepository by contentMixRepository, AdConfigRepository by contentMixRepository {

    /**
     * Returns a content processor config.
     */
    suspend fun getConfig(
        lastScreenId: Int,
    ): ContentProcessorConfig? =
        contentProcessorConfigFactory.getConfig(
            lastScreenId = lastScreenId,
        )

    /**
     * Refreshes the content in cache.
     */
    suspend fun refreshContent(contentItem: ContentItemModel) {
        // Any exception from the refresher propagates to the caller, since nothing here catches
        // it.
        contentRefresher.refresh(contentItem)
    }

    /**
     * Being inside the class, the companion can read the private factory; the cast requires the
     * passed DefaultContentMixProcessor to also be a ContentMixProcessor, or it throws
     * ClassCastException.
     */
    companion object {
        /**
         * Returns the processor's content processor config with a last screen id of 0.
         */
        suspend fun getProcessorConfig(processor: DefaultContentMixProcessor): ContentProcessorConfig? =
            (processor as ContentMixProcessor).contentProcessorConfigFactory.getConfig(0)
    }
}
