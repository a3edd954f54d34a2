/*
 * Assembles DailyWorker for WorkManager assisted injection by combining the caller's context and
 * parameters with twelve provider-backed dependencies. Eleven of them are handed to the worker
 * exactly as obtained. The result of firebasePropertiesLoggerX is first wrapped in a
 * ConfigPropertyLogger, built here with a direct constructor call. That wrapper is therefore a new
 * object for every worker, however the underlying logger binding is scoped. The worker ends up
 * with fourteen constructor arguments in total.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesTracker
import javax.inject.Inject
import javax.inject.Provider

// Dependencies are resolved anew for every worker created.
internal class DailyWorkerFactory @Inject constructor(
    private val backgroundSyncEventsTracker: Provider<BackgroundSyncEventsTracker>,
    private val cacheSettingsPreferencesDataSource: Provider<CacheSettingsPreferencesDataSource>,
    private val lockscreenConfigurationRepository: Provider<LockscreenConfigurationRepository>,
    private val cacheSessionInMemoryDataSource: Provider<CacheSessionDataSource>,
    private val firebasePropertiesLogger: Provider<FirebaseUserPropertiesLogger>,
    private val cmpCore: Provider<CMPCore>,
    private val contentItemsRepository: Provider<ContentItemsRepository>,
    private val contentMixRepository: Provider<ContentMixRepository>,
    private val firebasePropertiesLoggerX: Provider<FirebaseUserPropertiesLogger>,
    private val appLandingRepository: Provider<AppLandingRepository>,
    private val configurationStateRepository: Provider<ConfigurationStateRepository>,
    private val userPropertiesTracker: Provider<FirebaseUserPropertiesTracker>
) : DailyWorker_AssistedFactory {
    /**
     * All provider lookups happen within this call. If any provider throws while building its
     * object, the exception leaves create before a DailyWorker exists.
     */
    override fun create(context: Context, parameters: WorkerParameters): DailyWorker {
        // Position matters here. The plain firebasePropertiesLogger fills the fifth injected slot,
        // and the wrapped firebasePropertiesLoggerX fills the ninth. Both providers have the same
        // type, so swapping them in the constructor would still compile, but each logger would end
        // up in the other slot, wrapped or unwrapped.
        return DailyWorker(
            context,
            parameters,
            backgroundSyncEventsTracker.get(),
            cacheSettingsPreferencesDataSource.get(),
            lockscreenConfigurationRepository.get(),
            cacheSessionInMemoryDataSource.get(),
            firebasePropertiesLogger.get(),
            cmpCore.get(),
            contentItemsRepository.get(),
            contentMixRepository.get(),
            ConfigPropertyLogger(firebasePropertiesLoggerX.get()),
            appLandingRepository.get(),
            configurationStateRepository.get(),
            userPropertiesTracker.get()
        )
    }
}
