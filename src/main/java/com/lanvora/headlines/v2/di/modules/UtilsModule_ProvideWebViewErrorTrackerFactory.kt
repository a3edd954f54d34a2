/*
 * Supplies a WebViewErrorTracker as a new WebViewErrorTrackerImpl wrapped around the
 * AnalyticsStrategy the graph provides. A new tracker is built on each get call.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideWebViewErrorTrackerFactory(
  private val module: UtilsModule,
  private val firebaseAnalyticsStrategyProvider: Provider<AnalyticsStrategy>,
) : Factory<WebViewErrorTracker> {
  override fun `get`(): WebViewErrorTracker {
    // The strategy is resolved before construction, so a failing provider ends get without
    // creating a tracker.
    val firebaseAnalyticsStrategy = firebaseAnalyticsStrategyProvider.get()
    return WebViewErrorTrackerImpl(firebaseAnalyticsStrategy)
  }
}
