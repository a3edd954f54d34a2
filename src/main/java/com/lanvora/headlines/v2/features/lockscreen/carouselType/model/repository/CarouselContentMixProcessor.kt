package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import javax.inject.Inject

/**
 * The carousel's content mix: pages of screens as the display policy sets them, up to the cards
 * limit; when the mix holds too few unseen screens, more are made and their content fetched first.
 */
class CarouselContentMixProcessor @Inject constructor(
    contentProcessorConfigFactory: ContentProcessorConfigFactory,
    contentRefresher: ContentRefresher,
    contentMixRepository: ContentMixRepository,
) : ContentMixProcessor(contentProcessorConfigFactory, contentRefresher, contentMixRepository) {

    /** True once [size] screens are shown and the configuration limits the cards (0 = no limit). */
    suspend fun isScreensLimitReached(lastPosition: Int, size: Int): Boolean =
        getConfig(lastPosition)?.cardsLimit?.let { it in 1..size } ?: false

    override suspend fun getMoreScreens(position: Int, visibleScreensCount: Int): List<ScreenModel> {
        val config = getConfig(position) ?: return emptyList()
        // The first page counts as before the first click; later pages as after it.
        val userAction = if (visibleScreensCount == 0) UserActionModel.PRE_CLICK else UserActionModel.POST_CLICK
        val perPage = if (userAction == UserActionModel.PRE_CLICK) config.displayPreClickCount else config.displayPostClickCount
        val limit = perPage.coerceAtLeast(1).let { if (config.cardsLimit > 0) minOf(it, config.cardsLimit - visibleScreensCount) else it }
        if (limit <= 0) return emptyList()
        val screens = contentMixRepository.getMoreScreens(position, visibleScreensCount)
        if (screens.size >= limit) return screens.take(limit)
        contentRefresher.refreshContents(userAction, config)
        return contentMixRepository.getMoreScreens(position, visibleScreensCount).take(limit)
    }
}
