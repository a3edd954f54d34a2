/*
 * Supplies a LockScreenErrorTracker to the Dagger graph. Each get call takes an AnalyticsStrategy
 * from its provider and wraps it in a new LockScreenErrorTrackerImpl.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideLockScreenErrorTrackerFactory(
  private val module: UtilsModule,
  private val firebaseAnalyticsStrategyProvider: Provider<AnalyticsStrategy>,
) : Factory<LockScreenErrorTracker> {
  /**
   * Nothing here remembers earlier results, so each call returns a fresh tracker. Any
   * single-instance behaviour has to come from how the graph binds this factory.
   */
  override fun `get`(): LockScreenErrorTracker {
    val firebaseAnalyticsStrategy = firebaseAnalyticsStrategyProvider.get()
    return LockScreenErrorTrackerImpl(firebaseAnalyticsStrategy)
  }
}
