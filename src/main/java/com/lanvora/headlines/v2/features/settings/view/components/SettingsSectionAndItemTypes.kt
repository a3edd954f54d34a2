/*
 * Renders lists of settings sections as clickable rows. SettingSectionsView walks the sections,
 * skips any with no items, optionally draws a section title, and hands the items to
 * SettingActionItemView. SettingActionItemView picks a helper for each item by its subtype. Each
 * helper draws a SettingsItemRow only for particular enum types, and some only when a viewState
 * flag is set. Every row's click passes the original item back through doAction, so the caller
 * decides what each tap does.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingDialogType
import com.lanvora.headlines.v2.features.settings.model.models.SettingInAppDestinationType
import com.lanvora.headlines.v2.features.settings.model.models.SettingNestedType
import com.lanvora.headlines.v2.features.settings.model.models.SettingSection
import com.lanvora.headlines.v2.features.settings.model.models.SettingSwitchType
import com.lanvora.headlines.v2.features.settings.view.SettingsSectionTitle
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingItemsViewState

/**
 * Sections are drawn in list order. A section with an empty item list produces nothing, not even
 * its title. Titles appear only when the style's showSectionTitle is true; among the presets in
 * getSettingsStyle, only the dark one sets it.
 */
@Composable
fun SettingSectionsView(
    sections: List<SettingSection>,
    viewState: SettingItemsViewState,
    settingsStyle: SettingsStyle,
    doAction: (SettingActionItem) -> Unit,
) {
    // This is reassigned for each non-empty section, but always from the same style. So either
    // every drawn section gets a title or none does.
    var shouldShowSectionTitle: Boolean
    sections.forEach { section ->
        if (section.items.isNotEmpty()) {
            shouldShowSectionTitle = settingsStyle.showSectionTitle
            if (shouldShowSectionTitle) {
                SettingsSectionTitle(
                    groupTitle = section.title,
                    modifier = Modifier.padding(top = AppTheme.dimens.sectionTitleTopPadding)
                )
            }
            // The section's items are drawn directly under its title, or with no title at all when
            // titles are hidden.
            SettingActionItemView(section.items, viewState, settingsStyle, doAction)
        }
    }
}

/**
 * Each item is handled in list order. LinkItem rows are built inline and always shown, with no
 * type or viewState check. DialogItem, InAppDestinationItem, NestedActionsItem and SwitchItem go
 * to their helpers. NestedSectionsItem renders nothing here.
 */
@Composable
fun SettingActionItemView(
    actionItems: List<SettingActionItem>,
    viewState: SettingItemsViewState,
    settingsStyle: SettingsStyle,
    doAction: (SettingActionItem) -> Unit,
) {
    actionItems.forEach { action ->
        when (action) {
            is SettingActionItem.DialogItem -> {
                DialogSettingItem(action, settingsStyle, doAction)
            }
            is SettingActionItem.InAppDestinationItem -> {
                InAppDestinationSettingItem(action, settingsStyle, doAction)
            }
            is SettingActionItem.LinkItem -> {
                SettingsItemRow(
                    title = action.title,
                    style = settingsStyle,
                    onClick = {
                        doAction(action)
                    })
            }
            is SettingActionItem.NestedActionsItem -> {
                NestedActionsSettingItem(action, viewState, settingsStyle, doAction)
            }
            is SettingActionItem.SwitchItem -> {
                SwitchSettingItem(action, viewState, settingsStyle, doAction)
            }
            is SettingActionItem.NestedSectionsItem -> { }
        }
    }
}

/**
 * Only DIALOG_TYPE_DELETE_MY_DATA produces a row. A DialogItem of any other dialog type is
 * silently dropped from the list.
 */
@Composable
private fun DialogSettingItem(
    item: SettingActionItem.DialogItem,
    settingsStyle: SettingsStyle,
    doAction: (SettingActionItem) -> Unit,
) {
    when (item.dialog.type) {
        SettingDialogType.DIALOG_TYPE_DELETE_MY_DATA -> {
            SettingsItemRow(
                title = item.title,
                style = settingsStyle,
                onClick = {
                    doAction(item)
                },
            )
        }
        else -> {}
    }
}

/**
 * viewState is passed in only for the visibility check. A NESTED_TYPE_PRIVACY item shows a row
 * when isPrivacyVisible is true and nothing when it is false. Any other nested type renders
 * nothing either way.
 */
@Composable
private fun NestedActionsSettingItem(
    item: SettingActionItem.NestedActionsItem,
    viewState: SettingItemsViewState,
    settingsStyle: SettingsStyle,
    doAction: (SettingActionItem) -> Unit,
) {
    when (item.type) {
        SettingNestedType.NESTED_TYPE_PRIVACY -> {
            if (viewState.isPrivacyVisible) {
                SettingsItemRow(
                    title = item.title,
                    style = settingsStyle,
                    onClick = {
                        doAction(item)
                    },
                )
            }
        }
        else -> {}
    }
}

/**
 * The personalize and do-not-sell-data destinations produce identical rows that differ only in the
 * item's title. Any other destination type renders nothing.
 */
@Composable
private fun InAppDestinationSettingItem(
    item: SettingActionItem.InAppDestinationItem,
    settingsStyle: SettingsStyle,
    doAction: (SettingActionItem) -> Unit,
) {
    when (item.type) {
        SettingInAppDestinationType.IN_APP_DESTINATION_TYPE_PERSONALIZE -> {
            SettingsItemRow(
                title = item.title,
                style = settingsStyle,
                onClick = {
                    doAction(item)
                },
            )
        }
        SettingInAppDestinationType.IN_APP_DESTINATION_TYPE_DO_NOT_SELL_DATA -> {
            SettingsItemRow(
                title = item.title,
                style = settingsStyle,
                onClick = {
                    doAction(item)
                },
            )
        }
        else -> {}
    }
}

/**
 * Only SWITCH_TYPE_DISABLE_HEADLINES is drawn. Despite the switch type, the row has no toggle
 * control; a tap simply sends the item to doAction like any other row.
 */
@Composable
private fun SwitchSettingItem(
    item: SettingActionItem.SwitchItem,
    viewState: SettingItemsViewState,
    settingsStyle: SettingsStyle,
    doAction: (SettingActionItem) -> Unit,
) {
    when (item.type) {
        SettingSwitchType.SWITCH_TYPE_DISABLE_HEADLINES -> {
            // Hidden unless isSwitchVisible. The title switches to alternativeTitle on the
            // viewState flag.
            if (viewState.isSwitchVisible) {
                // This is the only row built in this file that passes a test tag, so a UI test can
                // find the headlines toggle row by "ToggleRowTestTag".
                SettingsItemRow(
                    title = if (viewState.useAlternativeSwitchTitle) item.alternativeTitle else item.title,
                    style = settingsStyle,
                    tag = "ToggleRowTestTag",
                    onClick = {
                        doAction(item)
                    },
                )
            }
        }
        else -> {}
    }
}
