package com.lanvora.headlines.v2.data.cache.datasource

/** The legacy app's preferences that UpgradeManager is handed; no file names a key or member of them. */
class CacheLegacyDataSource
