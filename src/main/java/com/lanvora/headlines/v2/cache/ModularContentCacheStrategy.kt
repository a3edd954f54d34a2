/*
 * Modular lockscreen caching strategy. It asks ModularContentCacheHandler to cache feed items
 * under the caching policy provided by the base class. Through a callback, it then starts a
 * background preload of feed ads for the items it receives.
 */
package com.lanvora.headlines.v2.cache

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularContentCacheHandler
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsBackgroundPreloader
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ModularContentCacheStrategy @Inject constructor(
    lockscreenRepository: LockscreenConfigurationRepository,
    private val modularCacheHandler: ModularContentCacheHandler,
    private val coroutineScopeIo: CoroutineScope,
    private val lockscreenFeedAdsBackgroundPreloader: LockscreenFeedAdsBackgroundPreloader
) : VariantContentCacheStrategy(lockscreenRepository) {

    override suspend fun cacheContent() {
        // Timber.tag sets the tag only for the next log call on this thread, so it must come
        // immediately before Timber.d.
        Timber.tag(TAG)
        Timber.d("fetching discovery lockscreen content on screen off")
        // getCachingPolicyConfig is inherited from VariantContentCacheStrategy. The lambda
        // receives whatever list the handler passes, and that list may be null.
        modularCacheHandler.cacheModularItems(getCachingPolicyConfig()) { feedItems ->
            launchCacheContent(
                feedItems
            )
        }
    }

    /**
     * The modular variant does nothing on refresh.
     */
    override suspend fun refreshCache() = Unit

    /**
     * A null list skips the preload. Otherwise the preload is launched in coroutineScopeIo and not
     * awaited, so ads may still be loading after the caller has returned.
     */
    private fun launchCacheContent(feedItems: List<FeedItem>?) {
        feedItems?.let {
            coroutineScopeIo.launch {
                lockscreenFeedAdsBackgroundPreloader.preloadAdsInBackground(feedItems)
            }
        }
    }

    companion object {
        private const val TAG = "ModularContentCacheStrategy"
    }
}
