/*
 * Stores the onboarding configuration. Inserting replaces a row whose key conflicts, and
 * getConfiguration returns the first row of onboarding_configuration, or null when the table is
 * empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

@Dao
interface OnboardingConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfiguration(configuration: OnboardingConfigurationEntity)

    @Query("SELECT * FROM onboarding_configuration")
    suspend fun getConfiguration(): OnboardingConfigurationEntity?
}
