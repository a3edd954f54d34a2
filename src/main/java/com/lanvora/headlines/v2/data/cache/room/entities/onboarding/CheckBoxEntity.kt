/*
 * Holds a checkbox's label and checked flag. It is embedded unprefixed into CampaignDataEntity, so
 * its columns keep the names label and isChecked there.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class CheckBoxEntity(
    @ColumnInfo @SerializedName("label") val label: String,
    @ColumnInfo @SerializedName("is_checked") val isChecked: Boolean
)
