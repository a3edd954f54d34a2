package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The settings screen: its title and sections, the user and app info shown in the info dialog,
 * the hard-disable text (empty when the lockscreen is not hard disabled) and the offboarding
 * (disable page) configuration.
 */
@Parcelize
data class SettingsModel(
    val title: String = "",
    val sections: List<SettingSection> = emptyList(),
    val userId: String = "",
    val version: String = "",
    val isHardDisabled: String = "",
    val offboarding: OffboardingConfig? = null,
    val hasConsent: Boolean = false,
) : Parcelable {
    val showHeadlinesToggleItem: Boolean get() = isHardDisabled.isEmpty()
    val infoText: String get() = "User id: $userId\nVersion: $version"
}

@Parcelize
data class SettingSection(
    val id: String,
    val title: String,
    val items: List<SettingActionItem>,
) : Parcelable

@Parcelize
data class AdditionalCommentsInput(
    val label: String,
    val placeholder: String,
    val optionalText: String,
    val maxLength: Int,
) : Parcelable
