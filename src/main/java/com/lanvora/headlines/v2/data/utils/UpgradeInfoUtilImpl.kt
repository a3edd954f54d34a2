/*
 * Exposes the cached upgrade info by delegating straight to the settings preferences data source,
 * adding no transformation or caching of its own.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class UpgradeInfoUtilImpl(private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource) : UpgradeInfoUtil {

    override suspend fun getUpgradeInfo() = cacheSettingsPreferencesDataSource.getUpgradeInfo()
}
