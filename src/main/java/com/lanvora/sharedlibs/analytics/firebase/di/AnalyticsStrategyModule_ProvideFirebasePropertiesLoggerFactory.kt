/*
 * Supplies a FirebaseUserPropertiesLogger to Dagger by wrapping the FirebaseAnalytics from its
 * provider in FirebaseUserPropertiesLoggerImpl, so the logger writes through that same instance.
 */
package com.lanvora.sharedlibs.analytics.firebase.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class AnalyticsStrategyModule_ProvideFirebasePropertiesLoggerFactory(
  private val module: AnalyticsStrategyModule,
  private val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>,
) : Factory<FirebaseUserPropertiesLogger> {

  /**
   * Each call builds a new FirebaseUserPropertiesLoggerImpl. This class caches nothing, so
   * repeated get() calls return different loggers.
   */
  override fun get(): FirebaseUserPropertiesLogger {
    val firebaseAnalytics = firebaseAnalyticsProvider.get()
    return FirebaseUserPropertiesLoggerImpl(firebaseAnalytics)
  }
}
