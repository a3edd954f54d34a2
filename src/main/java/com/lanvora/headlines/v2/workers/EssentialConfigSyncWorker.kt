/*
 * Fetches the app's essential remote configuration in the background and records locally when it
 * is present, then does follow-up work. WorkManager supplies Context and WorkerParameters through
 * assisted injection, and Hilt provides the repositories. doWork runs three fetches concurrently,
 * and only if all three succeed does it mark the essential configs as set and preload an ad. It
 * then logs the profile id as an analytics user property and drains two further config flows. When
 * the block completes, the worker reports success whatever the fetch outcomes were.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.lastOrNull
import timber.log.Timber

@HiltWorker
internal class EssentialConfigSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val onBoardingRepository: OnboardingRepository,
    private val topicsRepository: GetTopicsRepository,
    private val landingRepository: AppLandingRepository,
    private val prefs: CacheSessionDataSource,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val googleNativeAdWrapper: GoogleNativeAdWrapper,
    private val customizeScreenConfigRepository: CustomizeScreenConfigRepository,
    private val configurationStateRepository: ConfigurationStateRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // withContext with the current context gives a coroutine scope for the async children, and
        // it returns only after all of them finish.
        return withContext(currentCoroutineContext()) {
            // Essential server calls, fetched in parallel
            val results = listOf(
                async {
                    // The onboarding result is always wrapped as Success, so it passes the
                    // all-Success check whenever the call returns without throwing.
                    DomainResult.Success(onBoardingRepository.getOnboardingDialogModel())
                },
                async {
                    lockscreenConfigurationRepository.getDomainResult(Unit)
                },
                async {
                    landingRepository.getDomainResult()
                }
            ).awaitAll()

            // If everything above calls are successful - Essential configuration is present
            if (results.all { it is DomainResult.Success }) {
                // Essential requirements are now available to be accessed locally
                configurationStateRepository.setEssentialConfigs()

                // Preload an ad
                async {
                    // Awaiting this right away means the preload finishes before the profile id is
                    // logged.
                    googleNativeAdWrapper.preloadAd()
                }.await()
            }

            // This runs whether or not the essential fetches succeeded.
            logProfileIDAsUserProperty()

            // lastOrNull collects each flow until it completes and keeps only its final emission,
            // or null if the flow is empty.
            listOf(
                async { customizeScreenConfigRepository.getScreenConfigFlow().lastOrNull() },
                async { topicsRepository.getTopicsFlow().lastOrNull() },
            ).awaitAll()
        }.let {
            // The block's value is discarded, so success is returned regardless of what the
            // fetches produced.
            Result.success()
        }
    }

    /**
     * Reads the profile id from the session cache and records it under the lanvora_id user
     * property.
     */
    private suspend fun logProfileIDAsUserProperty() {
        Timber.d("Logging user property - lanvora_id - ${prefs.getProfileId()}")
        propertiesLogger.logProperty("lanvora_id", prefs.getProfileId())
    }

    /**
     * The companion object carries the OneTimeScheduler behaviour, and WORKER_NAME is private to
     * it.
     */
    companion object Scheduler : OneTimeScheduler {
        private const val WORKER_NAME = "SyncEssentialConfigWorker"
    }
}
