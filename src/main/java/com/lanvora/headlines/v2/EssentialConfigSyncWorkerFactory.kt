/*
 * Assembles EssentialConfigSyncWorker, building one of its dependencies by hand instead of taking
 * it from a provider. That dependency is a GetTopicsRepository wired from a session cache, a
 * remote topics source and a topics cache. The remote source is itself constructed from the gRPC
 * coroutine stub, an authenticator typed for GetTopicsResponse, and an app-context factory. The
 * repository is built first because the worker constructor takes it as an argument. The worker
 * receives it alongside eight provider-supplied objects plus the caller's context and parameters.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.proto.GetTopicsResponse
import javax.inject.Inject
import javax.inject.Provider

// Dependencies are resolved anew for every worker created.
internal class EssentialConfigSyncWorkerFactory @Inject constructor(
    private val lockscreenConfigurationRepository: Provider<LockscreenConfigurationRepository>,
    private val onboardingRepository: Provider<OnboardingRepository>,
    private val cacheSessionDataSource: Provider<CacheSessionDataSource>,
    private val cacheTopicsDataSource: Provider<CacheTopicsDataSource>,
    private val apiServiceStubWrapper: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>,
    private val networkCallAuthenticator: Provider<NetworkCallAuthenticator<GetTopicsResponse>>,
    private val appContextFactory: Provider<AppContextFactory>,
    private val appLandingRepository: Provider<AppLandingRepository>,
    private val firebasePropertiesLogger: Provider<FirebaseUserPropertiesLogger>,
    private val googleNativeAdWrapper: Provider<GoogleNativeAdWrapper>,
    private val customizeScreenConfigRepository: Provider<CustomizeScreenConfigRepository>,
    private val configurationStateRepository: Provider<ConfigurationStateRepository>
) : EssentialConfigSyncWorker_AssistedFactory {
    /**
     * Four providers (topics cache, API stub, authenticator, app-context factory) are used only to
     * build the topics repository and never reach the worker directly.
     */
    override fun create(context: Context, params: WorkerParameters): EssentialConfigSyncWorker {

        // cacheSessionDataSource.get() is called here and called again for the worker below.
        // Whether the repository and the worker share one instance or hold two depends on how that
        // binding is scoped.
        val getTopicsRepository = GetTopicsRepository(
            cacheSessionDataSource.get(),
            RemoteGetTopicsDataSource(
                apiServiceStubWrapper.get(),
                networkCallAuthenticator.get(),
                appContextFactory.get()
            ),
            cacheTopicsDataSource.get()
        )

        // The GetTopicsRepository passed third is a new object on every create call and does not
        // come from the injection graph. Each worker gets its own repository even if its parts are
        // shared.
        return EssentialConfigSyncWorker(
            context,
            params,
            lockscreenConfigurationRepository.get(),
            onboardingRepository.get(),
            getTopicsRepository,
            appLandingRepository.get(),
            cacheSessionDataSource.get(),
            firebasePropertiesLogger.get(),
            googleNativeAdWrapper.get(),
            customizeScreenConfigRepository.get(),
            configurationStateRepository.get()
        )
    }
}
