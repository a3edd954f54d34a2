package com.lanvora.headlines.v2.features.landing.model.mediacache

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The landing video's disk cache: one SimpleCache over a folder in the app's cache, made on first
 * use (a folder may hold only one SimpleCache at a time, so this is a singleton).
 */
@OptIn(UnstableApi::class)
@Singleton
class SimpleMediaCache @Inject constructor(@ApplicationContext private val context: Context) {
    private val mediaCache: Cache by lazy {
        SimpleCache(
            File(context.cacheDir, "landing_media"),
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
            StandaloneDatabaseProvider(context),
        )
    }

    fun getCache(): Cache = mediaCache

    private companion object {
        const val MAX_CACHE_BYTES = 100L * 1024 * 1024
    }
}
