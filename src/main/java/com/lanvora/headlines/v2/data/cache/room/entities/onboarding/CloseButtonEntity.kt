/*
 * Close button settings: an icon URL and a load delay in whole seconds. The class is embedded
 * unprefixed in CampaignDataEntity, so its columns are named iconUrl and delayLoadInSeconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class CloseButtonEntity(
    @ColumnInfo
    @SerializedName("icon_url")
    val iconUrl: String,

    @ColumnInfo
    @SerializedName("delay_load_in_seconds")
    val delayLoadInSeconds: Long,
)
