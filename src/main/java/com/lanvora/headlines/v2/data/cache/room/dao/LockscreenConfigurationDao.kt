/*
 * Keeps the lockscreen configuration in lockscreen_configuration. It offers a one-shot read, a
 * Flow that Room runs again and re-emits whenever the table changes, a replacing save and a delete
 * of all rows. Both reads give null when the table is empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LockscreenConfigurationDao {
    @Query("SELECT * FROM lockscreen_configuration")
    suspend fun getConfiguration(): LockscreenConfigurationEntity?

    @Query("SELECT * FROM lockscreen_configuration")
    fun observeConfiguration(): Flow<LockscreenConfigurationEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveConfiguration(configuration: LockscreenConfigurationEntity)

    @Query("DELETE FROM lockscreen_configuration")
    suspend fun deleteConfiguration()
}
