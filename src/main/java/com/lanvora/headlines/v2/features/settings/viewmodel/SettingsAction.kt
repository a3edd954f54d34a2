package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem

/** What the settings and privacy settings screens report to their view models. */
interface SettingsAction {
    /** The header's back or close. */
    data object OnBackClicked : SettingsAction
    data object BackClicked : SettingsAction
    data object CopyToClipboard : SettingsAction
}

data object BackClicked : SettingsAction
data object OnCopyInfoClicked : SettingsAction
data object UserIdClick : SettingsAction
data object AdInspectorClicked : SettingsAction
data object NavigateToCustomizeScreen : SettingsAction
data class HeadlineToggleItemClick(val item: SettingActionItem.SwitchItem) : SettingsAction
data class LinkItemClick(val item: SettingActionItem.LinkItem) : SettingsAction
data class PrivacySettingsClick(val title: String) : SettingsAction

/** What the settings view models ask their screens to do. */
interface SettingsSideEffects

data object NavigateBack : SettingsSideEffects
data object CloseWebView : SettingsSideEffects
data object MoveToPrivacySettings : SettingsSideEffects
data object MoveToPersonalizeSettings : SettingsSideEffects
data object MoveToDisableSettings : SettingsSideEffects
data object MoveToUserCentricsSecondLayer : SettingsSideEffects
data object ShowAdInspector : SettingsSideEffects
data class OpenLinkOnWebView(val url: String) : SettingsSideEffects
data class MoveToExternalBrowser(val url: String) : SettingsSideEffects

/** What the settings rows read from a screen's state. */
interface SettingItemsViewState {
    val showHeadlineToggleItem: Boolean
    val isLockscreenEnabled: Boolean
    val isLockScreenHardDisabled: Boolean
    val shouldShowPrivacySettings: Boolean
    val isPrivacyVisible: Boolean get() = shouldShowPrivacySettings
    val isSwitchVisible: Boolean get() = showHeadlineToggleItem
    /** The row has no switch: while the lock screen is off it shows the alternative ("turn on") title. */
    val useAlternativeSwitchTitle: Boolean get() = !isLockscreenEnabled
}
