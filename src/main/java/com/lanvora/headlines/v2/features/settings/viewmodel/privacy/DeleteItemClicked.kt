/*
 * Settings action that carries the SettingActionItem.DialogItem tied to a delete click.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

data class DeleteItemClicked(val item: SettingActionItem.DialogItem) : SettingsAction
