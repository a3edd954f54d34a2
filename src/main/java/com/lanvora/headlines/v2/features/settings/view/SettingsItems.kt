/*
 * Lays out the settings sections followed by the user id and version footer, and shows the app
 * info dialog once the version tap count reaches three. The composable keeps no state of its own.
 * The tap count comes in as headerClickCount, taps are reported through onHeaderClick, and closing
 * the dialog only calls onInfoDialogClose. The caller must therefore lower the count for the
 * dialog to go away.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingInAppDestinationType
import com.lanvora.headlines.v2.features.settings.view.components.InfoItem
import com.lanvora.headlines.v2.features.settings.view.components.SettingSectionsView
import com.lanvora.headlines.v2.features.settings.view.components.SettingsInfoDialog
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateToCustomizeScreen
import com.lanvora.headlines.v2.features.settings.viewmodel.OnCopyInfoClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.PrivacySettingsClick
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.UserIdClick

/**
 * The settings sections with the user id and version footer; three taps on the version open the
 * app info dialog. A row becomes the settings action of its kind.
 */
@Composable
fun SettingsItems(
    viewState: SettingsViewState,
    style: SettingsStyle,
    headerClickCount: Int,
    onHeaderClick: () -> Unit,
    doAction: (Any) -> Unit,
    onInfoDialogClose: () -> Unit = {},
) {
    Column {
        // Switch, link and nested-actions rows map to actions. In-app destination rows act only
        // for the personalize type. Dialog and nested-sections rows do nothing here.
        SettingSectionsView(viewState.settingsModel.sections, viewState, style) { item ->
            when (item) {
                is SettingActionItem.SwitchItem -> doAction(HeadlineToggleItemClick(item))
                is SettingActionItem.LinkItem -> doAction(LinkItemClick(item))
                is SettingActionItem.NestedActionsItem -> doAction(PrivacySettingsClick(item.title))
                is SettingActionItem.InAppDestinationItem ->
                    if (item.type == SettingInAppDestinationType.IN_APP_DESTINATION_TYPE_PERSONALIZE) {
                        doAction(NavigateToCustomizeScreen)
                    }
                else -> Unit
            }
        }
        // A version tap goes straight to the caller's counter, not through doAction.
        InfoItem(
            profileId = viewState.settingsModel.userId,
            versionNumber = viewState.settingsModel.version,
            onUserIdClick = { doAction(UserIdClick) },
            onVersionClick = onHeaderClick,
            color = style.textColor,
        )
    }
    // The check is three or more, so further taps keep the dialog shown until the count is reset.
    if (headerClickCount >= 3) {
        SettingsInfoDialog(
            onClose = onInfoDialogClose,
            appInfo = viewState.appInfoMap,
            onCopyInfoClicked = { doAction(OnCopyInfoClicked) },
        )
    }
}
