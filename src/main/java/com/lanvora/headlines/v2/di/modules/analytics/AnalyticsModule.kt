package com.lanvora.headlines.v2.di.modules.analytics

import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.sharedlibs.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.sharedlibs.analytics.backend.data.network.EventServiceConfig
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.CombinedAnalyticsStrategy
import dagger.Module
import dagger.Provides

/**
 * The app's analytics: where backend events go, and the combined client that sends an event to
 * Firebase and to the backend.
 */
@Module
class AnalyticsModule {
    @Provides
    internal fun provideEventServiceConfig(): EventServiceConfig =
        AnalyticsModule_ProvideEventServiceConfigFactory.provideEventServiceConfig(this)

    @Provides
    fun provideCombinedAnalyticsStrategy(
        firebaseAnalyticsStrategy: AnalyticsStrategy,
        backendAnalyticsStrategy: BackendAnalyticsStrategy,
    ): CombinedAnalyticsStrategy = CombinedAnalyticsStrategyImpl(firebaseAnalyticsStrategy, backendAnalyticsStrategy)
}
