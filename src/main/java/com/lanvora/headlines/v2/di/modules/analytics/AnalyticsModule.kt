package com.lanvora.headlines.v2.di.modules.analytics

import android.content.Context
import com.lanvora.headlines.v2.R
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
    /**
     * The event service that proto_strings.xml names (the stand-in event server on this machine); the factory's host
     * template names an outside host.
     */
    @Provides
    @JvmName("provideEventServiceConfig")
    internal fun provideEventServiceConfig(context: Context): EventServiceConfig =
        EventServiceConfig(context.getString(R.string.event_service_host), context.getString(R.string.event_service_port).toInt())

    @Provides
    fun provideCombinedAnalyticsStrategy(
        firebaseAnalyticsStrategy: AnalyticsStrategy,
        backendAnalyticsStrategy: BackendAnalyticsStrategy,
    ): CombinedAnalyticsStrategy = CombinedAnalyticsStrategyImpl(firebaseAnalyticsStrategy, backendAnalyticsStrategy)
}
