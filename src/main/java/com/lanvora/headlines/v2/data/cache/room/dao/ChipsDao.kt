/*
 * Caches chips in the chips table: insertChips replaces rows whose keys conflict, clearChips
 * empties the table, and getChips returns every row, or an empty list when none are stored.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity

@Dao
interface ChipsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChips(chips: ArrayList<ChipEntity>)

    @Query("DELETE FROM CHIPS")
    suspend fun clearChips()

    @Query("SELECT * from chips")
    suspend fun getChips(): ArrayList<ChipEntity>
}
