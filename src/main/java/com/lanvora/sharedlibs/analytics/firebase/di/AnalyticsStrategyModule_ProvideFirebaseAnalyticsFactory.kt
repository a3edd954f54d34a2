/*
 * Supplies a FirebaseAnalyticsStrategy to Dagger. get() takes one value from each of its four
 * providers and passes them, with the module, to the static provideFirebaseAnalytics, which builds
 * the strategy. Because that method is static, callers that already hold the values can build the
 * strategy directly.
 */
package com.lanvora.sharedlibs.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.DisableEventDataSource
import com.lanvora.sharedlibs.analytics.firebase.FirebaseAnalyticsStrategy
import com.lanvora.sharedlibs.analytics.firebase.factory.GlobalEventPropertiesFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory(
  private val module: AnalyticsStrategyModule,
  private val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>,
  private val globalPropertiesFactoryProvider: Provider<GlobalEventPropertiesFactory>,
  private val dispatcherProvider: Provider<CoroutineDispatcher>,
  private val disableEventDataSourceProvider: Provider<DisableEventDataSource>,
) : Factory<AnalyticsStrategy> {

  /**
   * The return type is the concrete FirebaseAnalyticsStrategy, which Kotlin accepts as an override
   * of the AnalyticsStrategy result. Each call asks every provider again.
   */
  override fun get(): FirebaseAnalyticsStrategy {
    return provideFirebaseAnalytics(module, firebaseAnalyticsProvider.get(), globalPropertiesFactoryProvider.get(), dispatcherProvider.get(), disableEventDataSourceProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun provideFirebaseAnalytics(instance: AnalyticsStrategyModule,
        firebaseAnalytics: FirebaseAnalytics,
        globalPropertiesFactory: GlobalEventPropertiesFactory, dispatcher: CoroutineDispatcher,
        disableEventDataSource: DisableEventDataSource): FirebaseAnalyticsStrategy {
      // The arguments are not in this method's parameter order: the properties factory comes
      // before FirebaseAnalytics, which matches the constructor.
      return FirebaseAnalyticsStrategy(globalPropertiesFactory, firebaseAnalytics, dispatcher, disableEventDataSource)
    }
  }
}
