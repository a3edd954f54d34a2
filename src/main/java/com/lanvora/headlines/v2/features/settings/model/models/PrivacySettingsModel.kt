package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * PrivacySettingsModel is the representation of the privacy settings screen.
 *
 * @property headerTitle title of the Header.
 * @property actionItems list of actionItems in settings screen.
 * @property deleteDataDialogConfig configuration of delete user data dialog.
 */
@Parcelize
data class PrivacySettingsModel(
    val headerTitle: String,
    val actionItems: List<SettingActionItem>,
    val deleteDataDialogConfig: DialogConfig,
) : Parcelable
