/*
 * Runs lockscreen content caching with the strategy that matches the lockscreen variant.
 * initContentCaching first resolves the variant, which is memoized in Compose state. It then picks
 * the modular or non-modular strategy and calls that strategy's cacheContent. A mutex allows only
 * one run at a time, and overlapping calls return at once instead of waiting.
 */
package com.lanvora.headlines.v2.cache

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex

@Singleton
internal class ContentCacheScheduler @Inject constructor(
    private val lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
    private val modularContentCacheStrategy: ModularContentCacheStrategy,
    private val nonModularContentCacheStrategy: NonModularContentCacheStrategy
) {

    private val cacheMutex = Mutex()
    /**
     * Starts as NOT_DEFINED. Once it has been resolved, nothing here resets it, so later changes
     * in the repository flow are not picked up.
     */
    private val lockScreenVariant: MutableState<LockscreenVariant> =
        mutableStateOf(LockscreenVariant.NOT_DEFINED)

    fun selectStrategy(lockscreenVariant: LockscreenVariant): VariantContentCacheStrategy {
        // Any value other than MODULAR, including NOT_DEFINED, falls through to the non-modular
        // strategy.
        return when (lockscreenVariant) {
            LockscreenVariant.MODULAR -> modularContentCacheStrategy
            else -> nonModularContentCacheStrategy
        }
    }

    fun resolveLockscreenVariant(): LockscreenVariant {
        if (lockScreenVariant.value == LockscreenVariant.NOT_DEFINED) {
            // Takes the flow's current value once instead of collecting it.
            lockScreenVariant.value = if (lockscreenVariantProviderRepository.isDiscoveryVariantStateFlow.value) {
                LockscreenVariant.MODULAR
            } else {
                LockscreenVariant.NON_MODULAR
            }
        }
        return lockScreenVariant.value
    }

    suspend fun initContentCaching() {
        // Skip if a caching run is already in progress
        if (!cacheMutex.tryLock()) return
        try {
            val lockscreenVariant = resolveLockscreenVariant()
            val cacheStrategy = selectStrategy(lockscreenVariant)
            cacheStrategy.cacheContent()
        } finally {
            // Unlocking in finally keeps an exception from cacheContent from leaving the mutex
            // held. A held mutex would make every later tryLock fail, so every later run would be
            // skipped.
            cacheMutex.unlock()
        }
    }

    enum class LockscreenVariant {
        NON_MODULAR,
        MODULAR,
        NOT_DEFINED
    }
}
