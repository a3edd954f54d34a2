/*
 * Describes one onboarding screen's icon, text, button labels and links.
 * OnboardingConfigurationEntity embeds it under a column prefix.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Room cannot store the list and map fields as plain columns, so saving them needs type
 * converters.
 */
@Entity
data class ScreenInfoEntity(
    @ColumnInfo
    val id: String,
    @ColumnInfo
    val iconUrl: String,
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val descriptions: List<String>,
    @ColumnInfo
    val termsText: String,
    @ColumnInfo
    val rightButtonLabel: String,
    @ColumnInfo
    val leftButtonLabel: String,
    @ColumnInfo
    val checkboxDisplayLabel: String?,
    @ColumnInfo
    val textWithLink: Map<String, String>,
    @ColumnInfo
    val featureIconUrls: List<String>,
)
