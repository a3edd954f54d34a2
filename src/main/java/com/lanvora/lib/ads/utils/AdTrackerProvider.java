/*
 * Wraps an ad-tracking call as a zero-argument Kotlin function, so the call can be built now and
 * run later. The constructor captures a factory, a native ad config, a parameter map, a label and
 * a result callback, all held in final fields. invoke() forwards them unchanged to one of five
 * static AdTrackerFactory methods, picked by selector, and returns what that method returns.
 */
package com.lanvora.lib.ads.utils;

import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdTrackerProvider implements Function0 {
    /** Chooses which AdTrackerFactory callback {@link #invoke()} runs. */
    public final int selector;
    /**
     * Passed to the static AdTrackerFactory method as its first argument, not used as a receiver.
     */
    public final AdTrackerFactory factory;
    public final GoogleNativeConfig nativeConfig;
    public final LinkedHashMap params;
    public final String label;
    public final Function1 onResult;

    /**
     * The selector comes last in the argument list but is the first field assigned; no argument is
     * checked for null here.
     */
    public AdTrackerProvider(AdTrackerFactory adTrackerFactory, GoogleNativeConfig googleNativeConfig, LinkedHashMap linkedHashMap, String str, Function1 function1, int i) {
        this.selector = i;
        this.factory = adTrackerFactory;
        this.nativeConfig = googleNativeConfig;
        this.params = linkedHashMap;
        this.label = str;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 maps to onAdClicked, 1 to onAdLoading, 2 to onAdImpression and 3 to
        // onAdRequested.
        switch (this.selector) {
            case 0:
                String str = this.label;
                Function1 function1 = this.onResult;
                LinkedHashMap linkedHashMap = this.params;
                return AdTrackerFactory.onAdClicked(this.factory, this.nativeConfig, linkedHashMap, str, function1);
            case 1:
                String str2 = this.label;
                Function1 function12 = this.onResult;
                LinkedHashMap linkedHashMap2 = this.params;
                return AdTrackerFactory.onAdLoading(this.factory, this.nativeConfig, linkedHashMap2, str2, function12);
            case 2:
                String str3 = this.label;
                Function1 function13 = this.onResult;
                LinkedHashMap linkedHashMap3 = this.params;
                return AdTrackerFactory.onAdImpression(this.factory, this.nativeConfig, linkedHashMap3, str3, function13);
            case 3:
                String str4 = this.label;
                Function1 function14 = this.onResult;
                LinkedHashMap linkedHashMap4 = this.params;
                return AdTrackerFactory.onAdRequested(this.factory, this.nativeConfig, linkedHashMap4, str4, function14);
            // Any value outside 0 to 3, negative ones included, falls through to onAdDismissed
            // rather than failing.
            default:
                String str5 = this.label;
                Function1 function15 = this.onResult;
                LinkedHashMap linkedHashMap5 = this.params;
                return AdTrackerFactory.onAdDismissed(this.factory, this.nativeConfig, linkedHashMap5, str5, function15);
        }
    }
}
