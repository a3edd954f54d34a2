/*
 * Keeps a screen set and its screens consistent by running the combined operations in Room
 * transactions. Saving inserts each set first and gives its screens the new set id as their parent
 * key. Updating one screen then re-reads its set and marks the set seen once all of its screens
 * are seen.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity

@Dao
interface ContentMixDao : ScreensDao, ScreenSetDao {

    @Transaction
    suspend fun deleteScreenSetAndScreens() {
        deleteAllScreens()
        clearScreenSets()
    }

    @Transaction
    suspend fun saveScreenSetAndScreens(screenSetAndScreensEntities: List<ScreenSetAndScreensEntity>) {
        screenSetAndScreensEntities.forEach { screenSetAndScreen ->
            val screensWithParent = ArrayList<ScreenEntity>()
            // The id returned by insertScreenSet is narrowed to Int and copied onto each screen,
            // so the screens point at the newly inserted set rather than any screenSetId they
            // already had.
            val screenSetUuid = insertScreenSet(screenSetAndScreen.screenSetEntity).toInt()
            screenSetAndScreen.screens.forEach { screens ->
                screensWithParent.add(screens.copy(screenSetId = screenSetUuid))
            }
            insertScreens(screensWithParent)
        }
    }

    @Transaction
    @Query("SELECT * FROM screen_set WHERE id = :screenSetId")
    suspend fun getScreenSetAndScreensByScreenId(screenSetId: Int): ScreenSetAndScreensEntity?

    @Transaction
    suspend fun updateScreenAndScreenSet(screenEntity: ScreenEntity) {
        updateScreen(screenEntity)
        // This read comes after updateScreen in the same transaction, so the new isSeen value
        // counts. For example, a set of three screens with two already seen is marked seen when
        // the third one is updated.
        val screensEntity = getScreenSetAndScreensByScreenId(screenSetId = screenEntity.screenSetId)
            ?: return
        val screens = screensEntity.screens ?: return
        val allSeen = screens.all { it.isSeen }
        if (allSeen) {
            updateScreenSet(screensEntity.screenSetEntity.copy(isSeen = true))
        }
    }

    @Transaction
    suspend fun updateScreenSetAndScreens(screenSetAndScreensEntity: ScreenSetAndScreensEntity) {
        updateScreenSet(screenSetAndScreensEntity.screenSetEntity)
        updateScreens(screenSetAndScreensEntity.screens)
    }
}
