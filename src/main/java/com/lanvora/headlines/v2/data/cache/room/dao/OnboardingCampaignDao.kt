/*
 * Stores onboarding campaigns. insertCampaign replaces a campaign whose key conflicts,
 * getCampaigns returns all rows as a list (empty when none), and deleteAll empties
 * onboarding_campaign.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity

@Dao
interface OnboardingCampaignDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCampaign(campaign: OnboardingCampaignEntity)

    @Query("SELECT * FROM onboarding_campaign")
    suspend fun getCampaigns(): List<OnboardingCampaignEntity>

    @Query("DELETE FROM onboarding_campaign")
    suspend fun deleteAll()
}
