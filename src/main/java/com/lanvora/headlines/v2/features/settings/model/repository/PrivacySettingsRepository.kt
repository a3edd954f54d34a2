/*
 * Finds the privacy row by mapping every cached section to domain items and keeping the first
 * nested-actions row of privacy type, then picks the first delete-my-data dialog among that row's
 * children. When nothing is cached, there is no privacy row or there is no such dialog, nothing
 * fails: the title becomes empty, the rows an empty list and the dialog a default DialogConfig.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingDialogType
import com.lanvora.headlines.v2.features.settings.model.models.SettingNestedType
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toDomain
import javax.inject.Inject

/**
 * The privacy settings screen: the nested privacy item of the cached settings configuration, its
 * rows, and the delete-my-data dialog among them.
 */
class PrivacySettingsRepository @Inject constructor(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
) {
    suspend fun loadPrivacySettings(): PrivacySettingsModel {
        // Only the top-level rows of each section are searched, so a privacy row inside a
        // nested-sections row is not found.
        val privacy = cacheSettingsConfigurationDataSource.getSettingsConfiguration()?.sections.orEmpty()
            .flatMap { it.toDomain().items }
            .filterIsInstance<SettingActionItem.NestedActionsItem>()
            .firstOrNull { it.type == SettingNestedType.NESTED_TYPE_PRIVACY }
        val items = privacy?.nestedActions.orEmpty()
        val deleteDialog = items.filterIsInstance<SettingActionItem.DialogItem>()
            .firstOrNull { it.dialog.type == SettingDialogType.DIALOG_TYPE_DELETE_MY_DATA }?.dialog
        return PrivacySettingsModel(privacy?.title.orEmpty(), items, deleteDialog ?: DialogConfig())
    }
}
