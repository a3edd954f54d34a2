/*
 * Saves and loads the personalize screen configuration. A save replaces a row with a conflicting
 * key, and a load returns the first stored row, or null when personalize_screen_configuration is
 * empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

@Dao
interface PersonalizeScreenConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePersonalizeScreenConfiguration(entity: PersonalizeScreenConfigurationEntity)

    @Query("SELECT * from personalize_screen_configuration")
    suspend fun getPersonalizeScreenConfiguration(): PersonalizeScreenConfigurationEntity?
}
