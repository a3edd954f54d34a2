/*
 * Assembles the lock screen events tracker from ten dependencies. They are three narrower event
 * trackers for ads, adaptive banners and content, a URI helper, lock screen and web view error
 * trackers, two analytics strategies, the URL event tracker and the pixel repository. Each get()
 * call builds a new tracker and resolves all ten providers at that moment. Any sharing of
 * dependencies between trackers comes from the scoping of the bindings behind the providers, not
 * from this class.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository;
import com.lanvora.sharedlibs.analytics.backend.BackendAnalyticsStrategy;
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy;
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockScreenEventsTracker_Factory implements Factory<LockScreenEventsTracker> {
  private final Provider<AdEventTracker> adEventTrackerProvider;

  private final Provider<AdaptiveBannerEventTracker> adaptiveBannerEventTrackerProvider;

  private final Provider<ContentEventTracker> contentEventTrackerProvider;

  private final Provider<UriUtil> uriUtilProvider;

  private final Provider<LockScreenErrorTracker> errorTrackerProvider;

  private final Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  /**
   * This field is typed as the general AnalyticsStrategy, while the next field asks for the
   * backend-specific subtype. They are separate bindings, and the binding decides which general
   * implementation arrives here, regardless of the field name.
   */
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider;

  private final Provider<UrlEventTracker> urlEventTrackerProvider;

  /**
   * The whole repository is injected, so every tracker reaches that repository's own dependencies,
   * including its coroutine scope, only through it.
   */
  private final Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider;

  public LockScreenEventsTracker_Factory(Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AdaptiveBannerEventTracker> adaptiveBannerEventTrackerProvider,
      Provider<ContentEventTracker> contentEventTrackerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<LockScreenErrorTracker> errorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<UrlEventTracker> urlEventTrackerProvider,
      Provider<MediaOceanPixelRepository> mediaOceanPixelRepositoryProvider) {
    this.adEventTrackerProvider = adEventTrackerProvider;
    this.adaptiveBannerEventTrackerProvider = adaptiveBannerEventTrackerProvider;
    this.contentEventTrackerProvider = contentEventTrackerProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
    this.mediaOceanPixelRepositoryProvider = mediaOceanPixelRepositoryProvider;
  }

  @Override
  public LockScreenEventsTracker get() {
    // Arguments are passed positionally in constructor order. Any change to that constructor's
    // parameter list has to be mirrored here.
    return new LockScreenEventsTracker(adEventTrackerProvider.get(), adaptiveBannerEventTrackerProvider.get(), contentEventTrackerProvider.get(), uriUtilProvider.get(), errorTrackerProvider.get(), webViewErrorTrackerProvider.get(), firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get(), urlEventTrackerProvider.get(), mediaOceanPixelRepositoryProvider.get());
  }
}
