/*
 * Immutable, parcelable snapshot of the privacy settings screen. It holds the dialog navigation,
 * the privacy model, the snackbar message and several feature flags. It also holds the four
 * lockscreen and visibility flags that SettingItemsViewState requires. Being Parcelable, it can be
 * written into an Android Bundle.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.os.Parcelable

import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingItemsViewState

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacySettingsViewState(
    val dialogNavigation: PrivacySettingsDialogNavigation,
    val privacySettingsModel: PrivacySettingsModel,
    val snackBarMsgState: SnackBarMsgState,
    val showCloseButtonOnSecondLayer: Boolean,
    val isDNSSApplicableFlavour: Boolean,
    val userAgentSuffix: String?,
    val isCustomSystemColorSupported: Boolean,
    val isBackgroundImageSupported: Boolean,
    val isDiscoveryLockscreenVariant: Boolean,
    override val isLockscreenEnabled: Boolean,
    override val isLockScreenHardDisabled: Boolean,
    override val showHeadlineToggleItem: Boolean,
    override val shouldShowPrivacySettings: Boolean,
    val isLoading: Boolean = false,
) : SettingItemsViewState, Parcelable
