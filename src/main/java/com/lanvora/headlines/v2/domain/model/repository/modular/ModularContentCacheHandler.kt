/*
 * Decides for each content type whether cached modular content is stale under a caching policy,
 * and refetches it through the matching repository when it is. cacheModularItems checks the
 * lockscreen type first, then the discovery type. Each check compares that type's stored timestamp
 * from the cache session source with TimeUtil's current seconds. Fetched lockscreen items are
 * converted to feed items and passed to the caller's callback.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.ContentModularFeedRequestParam
import com.lanvora.headlines.v2.domain.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.toFeedItems
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.DiscoveryFeedModularRepository

class ModularContentCacheHandler(
    private val modularLockscreenRepository: LockscreenModularRepository,
    private val modularFeedRepository: DiscoveryFeedModularRepository,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil
) {

    suspend fun cacheModularItems(
        cachingPolicy: ContentCachingPolicyConfig?,
        getLockScreenModularItems: (List<FeedItem>) -> Unit
    ) {
        if (shouldFetchNewContent(cachingPolicy, ModularType.LOCKSCREEN)) {
            // The callback runs only when the fetch returns a Success result; on any other result
            // it is skipped.
            fetchLockScreenModularContent()?.let { getLockScreenModularItems.invoke(it) }
        }

        if (shouldFetchNewContent(cachingPolicy, ModularType.DISCOVERY)) {
            modularFeedRepository.fetchAndCacheContentModularFeed(
                ContentModularFeedRequestParam(null, 7)
            )
        }
    }

    /**
     * Returns null unless the repository answers with DomainResult.Success, whose value is cast to
     * a list of lockscreen items before it is converted to feed items.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchLockScreenModularContent() =
        (modularLockscreenRepository.fetchAndCacheLockscreenModularItems(LockscreenModularRequestParam()) as? DomainResult.Success<*>)?.let {
            (it.value as List<LockscreenModularItemModel>).toFeedItems()
        }

    suspend fun shouldFetchNewContent(
        cachingPolicy: ContentCachingPolicyConfig?,
        type: ModularType
    ): Boolean {
        val cacheDuration = when (type) {
            ModularType.LOCKSCREEN -> cacheSessionDataSource.getLockscreenCacheTimestamp()
            ModularType.DISCOVERY -> cacheSessionDataSource.getDiscoveryCacheTimestamp()
        }

        // A null policy or a disabled one means always refetch, whatever the stored timestamp.
        if (cachingPolicy?.isEnabled != true) {
            return true
        }

        // A zero or negative interval falls back to the 600-second default; for example, timestamp
        // 1000 with interval 0 makes content stale from second 1600 onward.
        val configPolicyPeriod = cachingPolicy.cacheIntervalInSeconds

        // Content is stale once the policy interval (or the default one) has passed since the last cache time
        return when {
            (configPolicyPeriod > 0.toLong()) -> timeUtil.getCurrentTimeSeconds() >= cacheDuration + configPolicyPeriod
            else -> timeUtil.getCurrentTimeSeconds() >= cacheDuration + DEFAULT_TIME_INTERVAL_IN_SECONDS
        }
    }

    companion object {
        private const val DEFAULT_TIME_INTERVAL_IN_SECONDS = 600
    }

    /**
     * Selects which stored timestamp shouldFetchNewContent reads.
     */
    enum class ModularType {
        LOCKSCREEN,
        DISCOVERY
    }
}
