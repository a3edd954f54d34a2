/*
 * Dagger factory that assembles LockscreenFeedAdsBackgroundPreloader from six providers. Each
 * get() call asks every provider for a value once and passes the results to the constructor,
 * producing a new preloader per call. Whether those dependencies are shared between preloaders
 * depends on the providers themselves.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.ads;

import com.lanvora.lib.ads.AdComponentProvider;
import com.lanvora.lib.ads.feed.FeedAdsBackgroundScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockscreenFeedAdsBackgroundPreloader_Factory implements Factory<LockscreenFeedAdsBackgroundPreloader> {
    private Provider<AdComponentProvider> adComponentProvider;
    private Provider<CoroutineScope> adScopeMainProvider;
    private Provider<CoroutineScope> defaultCoroutineScopeProvider;
    private Provider<LockscreenFailedBackgroundAdItemsCollector> failedAdItemsCollectorProvider;
    private Provider<LockscreenBackgroundFeedAdConfigHolder> feedAdConfigHolderProvider;
    private Provider<FeedAdsBackgroundScheduler> feedAdsBackgroundSchedulerProvider;

    @Override
    public LockscreenFeedAdsBackgroundPreloader get() {
        AdComponentProvider adComponent = this.adComponentProvider.get();
        // Two providers supply CoroutineScope and are told apart only by field. The constructor
        // takes adScopeMain before defaultCoroutineScope, and swapping them would still compile.
        CoroutineScope adScopeMain = this.adScopeMainProvider.get();
        CoroutineScope defaultCoroutineScope = this.defaultCoroutineScopeProvider.get();
        LockscreenBackgroundFeedAdConfigHolder feedAdConfigHolder = this.feedAdConfigHolderProvider.get();
        FeedAdsBackgroundScheduler feedAdsBackgroundScheduler = this.feedAdsBackgroundSchedulerProvider.get();
        LockscreenFailedBackgroundAdItemsCollector failedAdItemsCollector = this.failedAdItemsCollectorProvider.get();
        // Constructor order differs from fetch order: the config holder and failed-items collector
        // come first, then the ad component, the scheduler and the two scopes.
        return new LockscreenFeedAdsBackgroundPreloader(feedAdConfigHolder, failedAdItemsCollector, adComponent, feedAdsBackgroundScheduler, adScopeMain, defaultCoroutineScope);
    }
}
