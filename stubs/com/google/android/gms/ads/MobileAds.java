// Stand-in for Google Mobile Ads' MobileAds (the SDK's API is not served): starts no network; callbacks come on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Reports this SDK itself as ready; the stand-in has no mediation adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        AdapterStatus ready = new AdapterStatus(AdapterStatus.State.READY, "Stand-in, no network", 0);
        InitializationStatus status = new InitializationStatus(Collections.singletonMap(MobileAds.class.getName(), ready));
        post(() -> listener.onInitializationComplete(status));
    }

    /** The stand-in serves no ads into web views, so there is nothing to register. */
    public static void registerWebView(WebView webView) {}

    /** The stand-in has no ad inspector: the listener hears at once that it closed with an error. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        post(() -> listener.onAdInspectorClosed(
                new AdInspectorError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "The stand-in has no ad inspector.", ERROR_DOMAIN)));
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
