/*
 * Saves and loads the settings configuration. A save replaces a row whose key conflicts, and a
 * load gives the first row of settings_configuration, or null when the table is empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

@Dao
interface SettingsConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSettingsConfiguration(entity: SettingsConfigurationEntity)

    @Query("SELECT * FROM settings_configuration")
    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity?
}
