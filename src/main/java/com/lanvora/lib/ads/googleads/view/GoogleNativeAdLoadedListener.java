/*
 * Implements two unrelated callbacks over four untyped fields, and each callback casts the fields
 * differently. As an OngoingInjector, target is the object to fill, key a Field, value the object
 * to inject and action a MemberAccessor. As a native ad listener, target is a
 * GoogleNativeAdsHolder, key a GoogleNativeConfig, value a GoogleAdsListener and action a
 * Function1. An instance can only serve the callback that matches its values; the other throws
 * ClassCastException on its first cast.
 */
package com.lanvora.lib.ads.googleads.view;

import androidx.media3.exoplayer.analytics.d;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbsh;
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder;
import com.lanvora.lib.ads.googleads.holder.GoogleNativeHolderData;
import com.lanvora.lib.ads.googleads.tracking.GoogleAdsTrackingKt;
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.mockito.exceptions.base.MockitoException;
import org.mockito.internal.configuration.injection.filter.OngoingInjector;
import org.mockito.internal.util.MockUtil;
import org.mockito.internal.util.StringUtil;
import org.mockito.internal.util.reflection.BeanPropertySetter;
import org.mockito.plugins.MemberAccessor;

import timber.log.Timber;

/**
 * Serves either as a native ad load listener or as a Mockito field injector,
 * depending on the values it was created with.
 */
public final class GoogleNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener, OngoingInjector {

    public final Object target;
    public final Object key;
    public final Object value;
    public final Object action;

    public GoogleNativeAdLoadedListener(Object obj, Object obj2, Object obj3, Object obj4) {
        this.target = obj;
        this.key = obj2;
        this.value = obj3;
        this.action = obj4;
    }

    @Override
    public Object thenInject() {
        // The bean setter runs first, and the MemberAccessor writes the field only when that
        // setter returns false. Both paths return the injected value.
        Field f = (Field) this.key;
        Object obj = this.target;
        Object obj2 = this.value;
        MemberAccessor memberAccessor = (MemberAccessor) this.action;
        try {
            if (!new BeanPropertySetter(f, obj).set(obj2)) {
                memberAccessor.set(f, obj, obj2);
                return obj2;
            }
            return obj2;
        } catch (RuntimeException | IllegalAccessException e) {
            Throwable th = (Throwable) e;
            // A RuntimeException or IllegalAccessException from either path is wrapped with a
            // message naming the mock, the field and the field's declaring class. The message ends
            // with the cause's message if there is a cause, else the exception's own.
            throw new MockitoException(StringUtil.c("Mockito couldn't inject mock dependency '" + MockUtil.f(obj2) + "' on field ", "'" + f + "'", "whose type '" + f.getDeclaringClass().getCanonicalName() + "' was annotated by @InjectMocks in your test.", new StringBuilder("Also I failed because: ").append(th.getCause() == null ? th.getMessage() : th.getCause().getMessage()).toString(), ""), th);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        GoogleNativeConfig googleNativeConfig = (GoogleNativeConfig) this.key;
        // If the holder's entry for this config has a loader that still reports loading, the
        // method returns here, so the ad is not logged, tracked or stored.
        GoogleNativeHolderData data = (GoogleNativeHolderData) ((GoogleNativeAdsHolder) this.target).getAdHolderData(googleNativeConfig);
        if (data != null) {
            AdLoader adLoader = data.getAdLoader();
            if (adLoader != null) {
                if (adLoader.isLoading()) {
                    return;
                }
            }
        }
        Timber.Forest.o("GoogleAds");
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String advertiser = nativeAd.getAdvertiser();
        String callToAction = nativeAd.getCallToAction();
        // The description is only used in the debug log below; the ad's fields may be null and are
        // then joined as given.
        String simpleNativeAdDescription = androidx.compose.runtime.snapshots.b.m(androidx.compose.runtime.snapshots.b.p("NativeAd(headline: '", headline, "', body: '", body, "', advertiser: '"), advertiser, "', callToAction: '", callToAction, "')");

        Timber.Forest.a("Google AdMob native ad loaded for: " + googleNativeConfig + "\nNative ad: " + simpleNativeAdDescription);

        // The Function1 passed in as action is handed on here together with the loaded ad.
        nativeAd.l(new d(24, (Function1) this.action, nativeAd));

        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // Tracking parameters are built from the response info when the ad has one; otherwise the
        // fallback map is used. Either way the listener receives them before the holder is
        // updated.
        Map map = responseInfo != null ? GoogleAdsTrackingKt.buildTrackingParams(responseInfo) : MapsKt.b();

        ((GoogleAdsListener) this.value).setNativeTrackingParams(map);

        // The holder is read again instead of reusing the earlier entry, so the copy starts from
        // its current state. When there is no entry for the config, the ad is not stored.
        GoogleNativeHolderData fresh = (GoogleNativeHolderData)
                ((GoogleNativeAdsHolder) this.target).getAdHolderData(googleNativeConfig);
        if (fresh != null) {
            // Both reads use the target holder, but the write goes through
            // GoogleNativeAdsHolder.INSTANCE, with a copy of the fresh entry that takes this
            // native ad.
            GoogleNativeAdsHolder.INSTANCE.putAdHolderData(googleNativeConfig,
                    GoogleNativeHolderData.copy(fresh, null, null, null, nativeAd, null, 383));
        }
    }
}
