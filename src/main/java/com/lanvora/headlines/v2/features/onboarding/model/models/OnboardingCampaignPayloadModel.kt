package com.lanvora.headlines.v2.features.onboarding.model.models

/** A retargeting campaign as a push message brings it: campaignData is the campaign's JSON. */
data class OnboardingCampaignPayloadModel(
    val campaignId: String?,
    val runId: String?,
    val campaignData: String?,
    val analyticsMetadata: String?,
)
