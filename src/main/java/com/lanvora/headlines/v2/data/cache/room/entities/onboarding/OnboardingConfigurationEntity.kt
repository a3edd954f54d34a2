/*
 * Stores the onboarding setup as one Room row keyed by an integer id. Each screen's fields are
 * embedded as columns under their own prefix, so the three ScreenInfoEntity fields and the welcome
 * info can share the row without name clashes. The device flags and the welcome dialog variant sit
 * beside them as plain columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When every prefixed column of an embedded object is null, Room reads that object back as null.
 */
@Entity
data class OnboardingConfigurationEntity(
    @PrimaryKey
    val id: Int,
    @Embedded(prefix = "prominent_disclosure_info_")
    val prominentDisclosureInfo: ScreenInfoEntity?,
    @Embedded(prefix = "ccpa_info_")
    val ccpaConsentInfo: ScreenInfoEntity?,
    @Embedded(prefix = "welcome_info_")
    val welcomeInfo: WelcomeInfoEntity?,
    @Embedded(prefix = "upgrade_info_")
    val upgradeInfo: ScreenInfoEntity?,
    @ColumnInfo
    val isCaliforniaUser: Boolean,
    @ColumnInfo
    val isOnboardingDisabled: Boolean,
    @ColumnInfo
    val showOnLockscreen: Boolean,
    @Embedded
    val displayFrequency: DisplayFrequencyEntity?,
    @ColumnInfo
    val welcomeDialogVariant: WelcomeDialogVariantEntity,
    @ColumnInfo
    val dismissAsOptIn: Boolean,
)
