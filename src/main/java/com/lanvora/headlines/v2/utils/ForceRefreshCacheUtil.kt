/*
 * Forces a reload of the lockscreen configuration and cached content. refresh first fetches the
 * configuration, then branches on the current discovery-variant flag. The discovery variant
 * refetches and caches the modular lockscreen items and a seven-item content feed, while the other
 * path resets the session and contents through ContentCacheLoader. Both paths finish by refreshing
 * the GAM and AdMob native ad caches, and every step runs in sequence inside the caller's
 * coroutine.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.ContentModularFeedRequestParam
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.DiscoveryFeedModularRepository
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import timber.log.Timber

internal class ForceRefreshCacheUtil constructor(
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val contentCacheLoader: ContentCacheLoader,
    private val gamNativeRepository: GAMNativeRepository,
    private val adMobNativeRepository: AdmobNativeRepository,
    private val modularFeedRepository: DiscoveryFeedModularRepository,
    private val modularLockscreenRepository: LockscreenModularRepository,
    private val lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
) {
    suspend fun refresh() {
        Timber.d("force refreshing : LockscreenConfig and Cached Content")
        // The returned domain result is not used here; the call runs for its effect, before either
        // branch.
        lockscreenConfigurationRepository.getDomainResult(Unit)
        // The flag is read once as a snapshot, so a change after this point does not switch
        // branches partway through the refresh.
        if (lockscreenVariantProviderRepository.isDiscoveryVariantStateFlow.value) {
            modularLockscreenRepository.fetchAndCacheLockscreenModularItems(param = LockscreenModularRequestParam())
            // The feed request asks for exactly 7 items.
            modularFeedRepository.fetchAndCacheContentModularFeed(params = ContentModularFeedRequestParam(itemCount = 7))
            gamNativeRepository.refreshCache()
            adMobNativeRepository.refreshCache()
        } else {
            // This branch resets the loader's session and contents instead of fetching the modular
            // lockscreen items and feed.
            contentCacheLoader.resetSessionAndContents()
            gamNativeRepository.refreshCache()
            adMobNativeRepository.refreshCache()
        }
    }
}
