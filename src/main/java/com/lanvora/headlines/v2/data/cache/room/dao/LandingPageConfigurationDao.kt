/*
 * Stores one landing page configuration. A save replaces a row whose key conflicts, and a read
 * returns the first row of landing_configuration, or null when the table is empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

@Dao
interface LandingPageConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLandingPageConfiguration(entity: LandingPageEntity)

    @Query("SELECT * FROM landing_configuration")
    suspend fun getLandingPageConfiguration(): LandingPageEntity?
}
