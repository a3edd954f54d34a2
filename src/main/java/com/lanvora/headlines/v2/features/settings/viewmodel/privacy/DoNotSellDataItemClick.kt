/*
 * Settings action that carries the in-app destination item tapped for the do-not-sell-data
 * setting.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

data class DoNotSellDataItemClick(val item: SettingActionItem.InAppDestinationItem) : SettingsAction
