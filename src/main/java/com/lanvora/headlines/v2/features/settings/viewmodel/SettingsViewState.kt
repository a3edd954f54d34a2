/*
 * Immutable, parcelable state for the settings screen: the settings model, snackbar message, user
 * agent suffix, app info entries and feature flags, four of which fulfil SettingItemsViewState
 * through overrides.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must be one that Parcelize can
 * write.
 */
@Parcelize
data class SettingsViewState(
    val settingsModel : SettingsModel ,
    val snackBarMsgState : SnackBarMsgState,
    val userAgentSuffix: String?,
    val appInfoMap: Map<String, String>,
    override val showHeadlineToggleItem: Boolean,
    val isCustomSystemColorSupported: Boolean,
    val isBackgroundImageSupported: Boolean,
    override val isLockscreenEnabled: Boolean,
    override val isLockScreenHardDisabled: Boolean,
    override val shouldShowPrivacySettings: Boolean,
    val isDiscoveryLockscreenVariant: Boolean,
) : SettingItemsViewState, Parcelable
