/*
 * Reads and writes the lock-screen content mix in Room through ContentMixDao. ContentRefresher
 * saves screen sets and asks for unseen screens whose content was not fetched yet. updateScreens
 * then records that their content was requested. The viewer pages through screens with
 * getMoreScreens, marks them seen, and reads a set's ad config by id. ContentItemsRefresher is
 * looked up through a Provider, and only when restoreUnseenContent runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentSourceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenLayoutsModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toFrontendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The lock screen's content mix in Room: screen sets (one user action, an expiry and the ad sources)
 * and their screens (the slots of each layout with the directives that fill them).
 */
class ContentMixRepository @Inject constructor(
    private val contentMixDao: ContentMixDao,
    private val contentItemsRefresher: Provider<ContentItemsRefresher>,
    private val timeUtil: TimeUtil,
) : UnseenScreensRepository, AdConfigRepository {

    /** The screens' content was asked for: they are stored as fetched, seen state as given. */
    suspend fun updateScreens(screens: List<ScreenModel>) =
        contentMixDao.updateScreens(screens.map { it.toScreenEntity(isContentFetched = true) })

    /** Drops every screen set and screen (the daily reset). */
    suspend fun resetContentMix() = contentMixDao.deleteScreenSetAndScreens()

    /**
     * ContentRefresher calls this after it deletes the expired content items.
     */
    suspend fun deleteOutdatedScreens() = contentMixDao.deleteOutdatedScreens()

    /** Unseen screens of [userAction] whose content was not asked for yet, oldest set first. */
    suspend fun getScreensWithoutContent(userAction: UserActionModel, limit: Int): List<ScreenModel> =
        contentMixDao.queryUnseenScreensByAction(userAction.toEntity(), timeUtil.getCurrentTimeSeconds(), limit)
            .map { it.toScreenModel() }

    /**
     * The new set is saved unseen, and each screen is stored with its content not fetched, so
     * getScreensWithoutContent returns it. From each native ad config only the source and the
     * placement id are kept in the set's ad config.
     */
    suspend fun saveScreenSet(
        userAction: UserActionModel,
        expiryInSeconds: Int,
        fetchTimeInSeconds: Long,
        nativeAdConfigs: List<NativeAdConfigModel>,
        screens: List<ScreenLayoutsModel>,
    ) = contentMixDao.saveScreenSetAndScreens(
        listOf(
            ScreenSetAndScreensEntity(
                screenSetEntity = ScreenSetEntity(
                    id = 0,
                    userAction = userAction.toEntity(),
                    expiryInSeconds = expiryInSeconds,
                    adConfig = AdConfigEntity(nativeAdConfigs.map { ContentSourceConfigEntity(it.source.toFrontendSourceEntity(), it.placementId) }),
                    fetchTimeInSeconds = fetchTimeInSeconds,
                    isSeen = false,
                ),
                screens = screens.map { ScreenModel(0, 0, false, it).toScreenEntity(isContentFetched = false) },
            )
        )
    )

    /**
     * Works through the user actions in enum order and queries each with no limit, so the result
     * lists all of the first action's screens before any of the next. Screens are not interleaved.
     * Only position and the current time are passed to the query. ContentRefresher calls
     * getMoreScreens(0, 0) to check whether the mix is empty.
     */
    override suspend fun getMoreScreens(position: Int, visibleScreensCount: Int): List<ScreenModel> {
        val now = timeUtil.getCurrentTimeSeconds()
        return UserActionModel.entries.flatMap { action ->
            contentMixDao.queryScreensAfterId(action.toEntity(), now, NO_LIMIT, position)
        }.map { it.toScreenModel() }
    }

    /**
     * The screen is written as seen and content-fetched, through a DAO call that updates both the
     * screen and its screen set.
     */
    override suspend fun markScreenAsSeen(screen: ScreenModel) =
        contentMixDao.updateScreenAndScreenSet(screen.copy(isSeen = true).toScreenEntity(isContentFetched = true))

    /**
     * The item is handed back to ContentItemsRefresher.saveContentItem.
     */
    override suspend fun restoreUnseenContent(item: ContentItemModel) =
        contentItemsRefresher.get().saveContentItem(item)

    /**
     * adConfigIndex is used as the screen set id. A missing set or a set with no ad config gives
     * an empty config, and then ContentDirectivesProcessor has no fallbacks to try.
     */
    override suspend fun getAdConfig(adConfigIndex: Int): AdConfigModel =
        contentMixDao.getScreenSetById(adConfigIndex)?.adConfig?.toAdConfigModel() ?: AdConfigModel(emptyList())

    /**
     * This mapping is exhaustive, so a new user action must be added here before the code
     * compiles.
     */
    private fun UserActionModel.toEntity() = when (this) {
        UserActionModel.PRE_CLICK -> UserActionEntity.PRE_CLICK
        UserActionModel.POST_CLICK -> UserActionEntity.POST_CLICK
    }

    private companion object {
        /** SQLite reads a negative LIMIT as no limit. */
        const val NO_LIMIT = -1
    }
}
