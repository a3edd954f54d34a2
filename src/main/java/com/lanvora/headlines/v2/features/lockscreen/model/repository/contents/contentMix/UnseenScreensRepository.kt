package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/** The screens of the content mix that the lock screen has not shown yet. */
interface UnseenScreensRepository {
    /** Unseen, unexpired screens after [position] (a screen id), oldest screen set first. */
    suspend fun getMoreScreens(position: Int, visibleScreensCount: Int): List<ScreenModel>

    suspend fun markScreenAsSeen(screen: ScreenModel)

    /** Puts a content item that was taken for a screen but never shown back into the cache, unseen. */
    suspend fun restoreUnseenContent(item: ContentItemModel)
}

/** The ad configuration of a screen set. */
interface AdConfigRepository {
    /** [adConfigIndex] is the id of the screen set ([ScreenModel.adConfigIndex]); an unknown set has no ad sources. */
    suspend fun getAdConfig(adConfigIndex: Int): com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
}
