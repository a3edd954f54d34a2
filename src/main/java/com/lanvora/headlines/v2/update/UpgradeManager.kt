package com.lanvora.headlines.v2.update

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository

/**
 * Holds what UpgradeManager_Factory hands it. No file calls a member of it or creates it, so it has none: what it
 * would migrate from the legacy preferences is named nowhere.
 */
class UpgradeManager(
    private val upgradeInfoRepository: UpgradeInfoRepository,
    private val legacyPreferences: CacheLegacyDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
)
