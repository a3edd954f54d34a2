package com.lanvora.headlines.v2.features.onboarding.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingCampaignModel
import javax.inject.Inject

/**
 * Onboarding campaigns (a welcome dialog sent again to a user who opted out) kept in the cache.
 * A campaign is shown until the user acts on it; its iteration counter is kept apart from the
 * default onboarding's.
 */
class OnboardingCampaignRepository @Inject constructor(
    private val onboardingCampaignDao: OnboardingCampaignDao,
    private val preferences: CacheOnboardingPreferencesDataSource,
) {
    /** The first cached campaign, or an empty model when there is none. */
    suspend fun getOnboardingCampaignModel(): OnboardingCampaignModel =
        onboardingCampaignDao.getCampaigns().firstOrNull()?.toOnboardingCampaignModel() ?: OnboardingCampaignModel()

    suspend fun isOnboardingCampaignAvailable(): Boolean = onboardingCampaignDao.getCampaigns().isNotEmpty()

    /** The user acted on the campaign: it is done. */
    suspend fun updateCampaignState() = onboardingCampaignDao.deleteAll()

    /** A campaign is waiting for a user who opted out. */
    suspend fun isOptOutPending(): Boolean = isOnboardingCampaignAvailable()

    fun getCampaignIteration(): Int = preferences.getInt(CacheOnboardingPreferencesDataSource.KEY_CAMPAIGN_ITERATION)

    fun setCampaignIteration(iteration: Int) =
        preferences.setInt(CacheOnboardingPreferencesDataSource.KEY_CAMPAIGN_ITERATION, iteration)
}
