/*
 * Reads and changes screen rows, each tied to a set through screen_set_id and flagged through
 * is_seen. Updates and deletes match rows by primary key, and inserts replace rows whose key
 * conflicts.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity

/** The screen rows of the content mix; each belongs to a screen set. */
@Dao
interface ScreensDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScreens(screens: List<ScreenEntity>)

    @Update
    suspend fun updateScreen(screen: ScreenEntity)

    /**
     * Screens with no stored row for their primary key are left out, not inserted.
     */
    @Update
    suspend fun updateScreens(screenList: List<ScreenEntity>)

    @Delete
    suspend fun deleteScreen(screen: ScreenEntity)

    suspend fun queryExpiringScreens(userAction: UserActionEntity, expiry: Long, limit: Int): ArrayList<ScreenEntity>

    suspend fun queryScreensByActionLimit(userAction: UserActionEntity, limit: Int): ArrayList<ScreenEntity>

    suspend fun queryScreensAfterId(userAction: UserActionEntity, expiry: Long, limit: Int, minScreenId: Int): ArrayList<ScreenEntity>

    suspend fun queryUnseenScreensByAction(userAction: UserActionEntity, expiry: Long, limit: Int): ArrayList<ScreenEntity>

    suspend fun countScreensByAction(action: UserActionEntity, expiry: Long): Int

    /**
     * Returns every screen whose stored layout item type equals layoutType, or an empty list.
     */
    @Query("SELECT * FROM screen WHERE layout_default_mpu_item_type_ = :layoutType")
    suspend fun getScreensByLayoutType(layoutType: LayoutItemTypeEntity): ArrayList<ScreenEntity>

    /**
     * Only the set's unseen screens are removed and its seen ones stay. Once a set has no unseen
     * screens left, ScreenSetDao.clearScreenSets also deletes the set itself.
     */
    @Query("DELETE FROM screen WHERE screen_set_id = :id and screen.is_seen = 0")
    suspend fun deleteScreensBySetId(id: Long)

    suspend fun deleteOutdatedScreens()

    /**
     * Removes seen and unseen screens alike, unlike deleteScreensBySetId.
     */
    @Query("DELETE FROM screen")
    suspend fun deleteAllScreens()

    suspend fun replaceLayoutItemType(old: LayoutItemTypeEntity, new: LayoutItemTypeEntity): Int
}
