package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

/** Which dialog the privacy settings screen shows over its rows. */
enum class PrivacySettingsDialogNavigation { Nothing, MoveToDeleteDataDialog }

/** The privacy screen header's back. */
data object PrivacyBackClicked : com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
