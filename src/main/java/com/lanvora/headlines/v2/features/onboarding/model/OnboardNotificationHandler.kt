package com.lanvora.headlines.v2.features.onboarding.model

import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CampaignDataEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignPayloadModel
import timber.log.Timber

/**
 * Keeps a pushed retargeting campaign in the cache, where the onboarding dialog and the launcher rule find it.
 * A campaign without id, run or data is dropped.
 */
class OnboardNotificationHandler(
    private val onboardingCampaignDao: OnboardingCampaignDao,
    private val gson: Gson,
) {
    suspend fun handle(campaignPayload: OnboardingCampaignPayloadModel) {
        val campaignId = campaignPayload.campaignId ?: return Timber.d("Campaign without id dropped")
        val runId = campaignPayload.runId ?: return Timber.d("Campaign $campaignId without run dropped")
        val campaignData = campaignPayload.campaignData?.let { gson.fromJson(it, CampaignDataEntity::class.java) }
            ?: return Timber.d("Campaign $campaignId without data dropped")
        onboardingCampaignDao.insertCampaign(
            OnboardingCampaignEntity(campaignId, runId, campaignPayload.analyticsMetadata, campaignData)
        )
    }
}
