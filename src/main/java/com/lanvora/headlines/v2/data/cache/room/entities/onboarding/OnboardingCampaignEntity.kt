/*
 * Maps one onboarding campaign from JSON, using Gson key names, and into one Room table row that
 * also holds the flattened columns of the campaign data.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * campaignId is the primary key, so the table keeps one row per campaign; analyticsMetadata alone
 * may be null.
 */
@Entity
data class OnboardingCampaignEntity(
    @ColumnInfo
    @PrimaryKey
    @SerializedName(value = "campaign_id")
    val campaignId: String,
    @ColumnInfo
    @SerializedName(value = "run_id")
    val runId: String,
    @ColumnInfo
    @SerializedName(value = "analytics_metadata")
    val analyticsMetadata: String?,
    @Embedded
    @SerializedName(value = "campaign_data")
    val campaignData: CampaignDataEntity,
)
