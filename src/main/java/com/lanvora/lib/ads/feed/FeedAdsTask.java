/*
 * Packs three deferred actions into one no-argument function. Target, first and second are untyped
 * and are cast according to variant only when invoke runs. Variants 0 and 1 need a
 * FeedAdsBackgroundScheduler with a String and a Function0. Every other variant needs a
 * FeedAdsBackgroundPreloaderImpl with a GoogleNativeConfig and a GoogleAdItem.
 */
package com.lanvora.lib.ads.feed;

import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem;
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Deferred feed ad task: schedules a reload after expiry (variant 0), a retry after an error (variant 1),
 * or retries a loaded ad through the background preloader (any other variant).
 */
public final class FeedAdsTask implements Function0 {
    public final int variant;
    /**
     * A value of the wrong type is not caught when the task is built; the cast throws
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The variant comes last here but is the first field.
     */
    public FeedAdsTask(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The coroutine is started on the scheduler's AdMob main scope, and invoke returns
                // Unit without waiting for it; variant 1 differs only in the coroutine class it
                // starts.
                BuildersKt.c(((FeedAdsBackgroundScheduler) this.target).getAdMobMainCoroutineScope(), null, null, new FeedAdsBackgroundScheduler$scheduleReloadAfterExpiry$1$1$1((String) this.first, (Function0) this.second, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c(((FeedAdsBackgroundScheduler) this.target).getAdMobMainCoroutineScope(), null, null, new FeedAdsBackgroundScheduler$scheduleRetryLoadAfterError$1$1$1((String) this.first, (Function0) this.second, null), 3);
                return Unit.INSTANCE;
            default:
                GoogleNativeConfig config = (GoogleNativeConfig) this.first;
                GoogleAdItem item = (GoogleAdItem) this.second;
                // Unlike the other branches, this returns whatever retryLoadedAd returns rather
                // than Unit.
                return FeedAdsBackgroundPreloaderImpl.retryLoadedAd((FeedAdsBackgroundPreloaderImpl) this.target, config, item);
        }
    }
}
