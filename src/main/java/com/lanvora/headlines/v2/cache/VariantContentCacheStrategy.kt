package com.lanvora.headlines.v2.cache

import com.lanvora.headlines.v2.domain.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository

/**
 * How one lock-screen variant keeps its content cached: cacheContent runs on screen off, schedule on
 * screen on. The caching policy is the one of the cached lock-screen configuration.
 */
internal abstract class VariantContentCacheStrategy(
    private val lockscreenRepository: LockscreenConfigurationRepository,
) {
    abstract suspend fun cacheContent()

    open suspend fun refreshCache() = Unit

    open suspend fun stopCaching() = Unit

    suspend fun schedule() = refreshCache()

    suspend fun fetchCachingConfig(): ContentCachingPolicyConfig? =
        lockscreenRepository.getCachedConfiguration()?.contentCachingPolicyConfig

    suspend fun getCachingPolicyConfig(): ContentCachingPolicyConfig? = fetchCachingConfig()
}
