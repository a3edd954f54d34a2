/*
 * Manages screen_set rows. insertScreenSet returns the rowid of the inserted row, updates and
 * deletes match by primary key, and getScreenSetById returns null when no set has that id.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity

/** The screen set rows of the content mix. */
@Dao
interface ScreenSetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long

    @Update
    suspend fun updateScreenSet(screenSet: ScreenSetEntity)

    @Delete
    suspend fun deleteScreenSet(screenSet: ScreenSetEntity)

    /**
     * A set is kept while at least one of its screens has is_seen = 0. For example, a set whose
     * two screens are both seen is deleted, while a set with one unseen screen stays.
     */
    @Query("DELETE FROM screen_set where id not in (select screen_set_id from screen where is_seen =0)")
    suspend fun clearScreenSets()

    @Query("SELECT * FROM screen_set WHERE id =:id")
    suspend fun getScreenSetById(id: Int): ScreenSetEntity?
}
