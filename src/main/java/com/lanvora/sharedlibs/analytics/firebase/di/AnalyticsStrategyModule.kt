/*
 * Dagger module that binds AnalyticsStrategy to FirebaseAnalyticsStrategy and
 * FirebaseUserPropertiesLogger to its Firebase implementation, both built from the injected
 * FirebaseAnalytics.
 */
package com.lanvora.sharedlibs.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.DisableEventDataSource
import com.lanvora.sharedlibs.analytics.firebase.FirebaseAnalyticsStrategy
import com.lanvora.sharedlibs.analytics.firebase.factory.GlobalEventPropertiesFactory
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class AnalyticsStrategyModule {
    /**
     * Unscoped, so each injection of AnalyticsStrategy builds a new FirebaseAnalyticsStrategy.
     * Arguments are passed in constructor order, which differs from this parameter list.
     */
    @Provides
    fun provideFirebaseAnalytics(
        firebaseAnalytics: FirebaseAnalytics,
        globalPropertiesFactory: GlobalEventPropertiesFactory,
        dispatcher: CoroutineDispatcher,
        disableEventDataSource: DisableEventDataSource,
    ): AnalyticsStrategy =
        FirebaseAnalyticsStrategy(globalPropertiesFactory, firebaseAnalytics, dispatcher, disableEventDataSource)

    /**
     * Also unscoped, giving a new FirebaseUserPropertiesLoggerImpl per injection.
     */
    @Provides
    fun provideFirebasePropertiesLogger(firebaseAnalytics: FirebaseAnalytics): FirebaseUserPropertiesLogger =
        FirebaseUserPropertiesLoggerImpl(firebaseAnalytics)
}
