/*
 * Reacts to the Google Mobile Ads SDK finishing initialisation. It logs the reported status, then
 * launches a coroutine in the app's application scope that preloads a native ad, so the callback
 * itself returns without waiting for the load.
 */
package com.lanvora.headlines.v2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * Initialisation listener for the Google ads SDK.
 */
public final class GoogleAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Read only when the SDK calls back, to get the application scope and the native ad wrapper.
     */
    public final MainApp app;

    public GoogleAdsInitListener(MainApp app) {
        this.app = app;
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        Timber.Forest.d("Google Mobile Ads Initialisation Status " + initializationStatus);
        // With the SDK ready, the lock screen's native ads are fetched ahead.
        BuildersKt.launch(app.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> app.getGoogleNativeAdWrapper().preloadAd(continuation));
    }
}
