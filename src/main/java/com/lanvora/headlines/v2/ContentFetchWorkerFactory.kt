/*
 * Builds ContentFetchWorker instances for WorkManager assisted injection. The context and worker
 * parameters come from the caller at creation time. The six other constructor arguments are taken
 * from injected providers. Because get() is only called inside create, whether each worker
 * receives a shared or a fresh object depends on how that binding is scoped in the injection
 * graph, not on this factory.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.ContentFetchWorker_AssistedFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

// Dependencies are resolved anew for every worker created.
internal class ContentFetchWorkerFactory @Inject constructor(
    private val cacheLoadFactory: Provider<ContentCacheLoader>,
    private val ioScope: Provider<CoroutineScope>,
    private val lockScreenStateUtil: Provider<LockScreenStateUtil>,
    private val onboardingUtil: Provider<OnboardingUtil>,
    private val lockscreenVariantProvider: Provider<LockscreenVariantProviderRepository>,
    private val configurationStateRepository: Provider<ConfigurationStateRepository>
) : ContentFetchWorker_AssistedFactory {
    override fun create(context: Context, workerParams: WorkerParameters): ContentFetchWorker {
        // Arguments are positional, so their order must match the ContentFetchWorker constructor.
        // Context and workerParams are passed through unchanged, followed by the six provider
        // results.
        return ContentFetchWorker(
            context,
            workerParams,
            cacheLoadFactory.get(),
            ioScope.get(),
            lockScreenStateUtil.get(),
            onboardingUtil.get(),
            lockscreenVariantProvider.get(),
            configurationStateRepository.get()
        )
    }
}
