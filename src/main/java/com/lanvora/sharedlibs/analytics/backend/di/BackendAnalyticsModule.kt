/*
 * Dagger wiring for backend analytics: one Room database, one gRPC stub, and a
 * BackendEventsRepository that combines the cache data source, the remote sender, the lost-data
 * factory and the clock. The repository is exposed as BackendEventsSource and wrapped in
 * BackendAnalyticsStrategy. The database, stub, source and strategy are singletons, so all callers
 * share the same cache and channel.
 */
package com.lanvora.sharedlibs.analytics.backend.di

import android.content.Context
import androidx.room.Room
import com.lanvora.sharedlibs.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.sharedlibs.analytics.backend.BackendEventsSource
import com.lanvora.sharedlibs.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.sharedlibs.analytics.backend.core.EventTimeUtil
import com.lanvora.sharedlibs.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.sharedlibs.analytics.backend.data.network.EventServiceConfig
import com.lanvora.sharedlibs.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.sharedlibs.analytics.backend.data.network.factories.AppContextFactory
import com.lanvora.sharedlibs.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.sharedlibs.analytics.backend.factories.LostDataEventFactory
import com.lanvora.sharedlibs.analytics.backend.repository.BackendEventsRepository
import dagger.Module
import dagger.Provides
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import lanvora.services.event.api.EventServiceAPIGrpcKt.EventServiceAPICoroutineStub

/**
 * Builds the backend analytics strategy: events go to the event service over gRPC and, when that
 * fails, into the Room events database.
 */
@Module
internal object BackendAnalyticsModule {
    /**
     * Singleton, so every consumer shares one database instance and its connection.
     */
    @Provides
    @Singleton
    fun provideEventsDatabase(context: Context): EventsDatabase =
        Room.databaseBuilder(context, EventsDatabase::class.java, EventsDatabase.DATABASE_NAME).build()

    /**
     * TLS on the standard port 443; a plain connection to any other port (a local event server).
     */
    @Provides
    @Singleton
    fun provideEventServiceApi(config: EventServiceConfig): EventServiceAPICoroutineStub =
        EventServiceAPICoroutineStub(
            OkHttpChannelBuilder.forAddress(config.baseUrl, config.port)
                .apply { if (config.port == 443) useTransportSecurity() else usePlaintext() }
                .build()
        )

    /**
     * Unscoped, but provideBackendEventsSource passes its one instance to the cache, the lost-data
     * factory and the repository, so their timestamps and expiry checks use the same clock.
     */
    @Provides
    fun provideEventTimeUtil(): EventTimeUtil = object : EventTimeUtil {
        // Wall-clock milliseconds. Cached timestamps and the seven-day expiry are derived from
        // this, so a changed device clock shifts which events count as expired.
        override fun getTimeMillis() = System.currentTimeMillis()
    }

    /**
     * Builds the cache data source from the database's DAO and the remote sender from the stub
     * plus an AppContextFactory, then hands both to the repository together with the lost-data
     * factory.
     */
    @Provides
    @Singleton
    fun provideBackendEventsSource(
        eventsDatabase: EventsDatabase,
        eventServiceApi: EventServiceAPICoroutineStub,
        backendAnalyticsContextUtil: BackendAnalyticsContextUtil,
        eventTimeUtil: EventTimeUtil,
    ): BackendEventsSource = BackendEventsRepository(
        CacheEventDataSource(eventsDatabase.getEventsDao(), eventTimeUtil),
        RemoteSendEventsDataSource(
            eventServiceApi,
            AppContextFactory(backendAnalyticsContextUtil, EventDeviceInfoFactory()),
        ),
        LostDataEventFactory(eventTimeUtil),
        eventTimeUtil,
    )

    @Provides
    @Singleton
    fun provideBackendAnalyticsStrategy(
        backendEventsSource: BackendEventsSource,
        dispatcher: CoroutineDispatcher,
        paramsFactory: BackendGlobalParamsFactory,
    ) = BackendAnalyticsStrategy(backendEventsSource, dispatcher, paramsFactory)
}
