package com.lanvora.headlines.v2.features.lockscreen.defaultType.model

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import javax.inject.Inject

/** The default lock screen's content mix: one screen (MPU + banner) at a time. */
class DefaultContentMixProcessor @Inject constructor(
    contentProcessorConfigFactory: ContentProcessorConfigFactory,
    contentRefresher: ContentRefresher,
    contentMixRepository: ContentMixRepository,
) : ContentMixProcessor(contentProcessorConfigFactory, contentRefresher, contentMixRepository) {

    /** The screen has been shown. */
    suspend fun updateScreen(screenModel: ScreenModel) = markScreenAsSeen(screenModel)

    /** With no unseen screen cached, the content mix is refreshed first (before the first click, or after it). */
    override suspend fun getMoreScreens(position: Int, visibleScreensCount: Int): List<ScreenModel> {
        contentMixRepository.getMoreScreens(position, visibleScreensCount).let { if (it.isNotEmpty()) return it }
        val config = getConfig(position) ?: return emptyList()
        contentRefresher.refreshContents(if (visibleScreensCount == 0) UserActionModel.PRE_CLICK else UserActionModel.POST_CLICK, config)
        return contentMixRepository.getMoreScreens(position, visibleScreensCount)
    }
}
