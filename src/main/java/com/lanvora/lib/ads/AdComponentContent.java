/*
 * Holds the arguments of one ad composable call so that Compose can run it again. Invoke takes the
 * Composer from its first argument and reads the second without using it. It then calls back into
 * the stored provider with the stored native ad, action, tag and modifier. The flags it sends are
 * always the stored changed flags with bit 0 set, passed through updateChangedFlags.
 */
package com.lanvora.lib.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel;
import com.lanvora.lib.ads.core.actions.AdAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes one of the ad composables of {@link AdComponentProviderImpl},
 * selected by {@code variant}.
 */
public final class AdComponentContent implements Function2 {

    /**
     * Chooses the composable to re-invoke. 0 calls AdComponent; any other value calls
     * AdComponentFeedItem.
     */
    public final int variant;
    /**
     * Provider whose AdComponent or AdComponentFeedItem is re-invoked; the same instance is used
     * on every run.
     */
    public final AdComponentProviderImpl provider;
    public final GoogleNativeAdItemModel nativeAd;
    public final AdAction action;
    public final String tag;
    public final Modifier modifier;
    public final int changed;

    /**
     * The order differs from the fields: i is the changed flags and i2 is the variant, so swapping
     * them at a call site would pick the wrong composable.
     */
    public AdComponentContent(AdComponentProviderImpl adComponentProviderImpl, GoogleNativeAdItemModel googleNativeAdItemModel, AdAction adAction, String str, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.provider = adComponentProviderImpl;
        this.nativeAd = googleNativeAdItemModel;
        this.action = adAction;
        this.tag = str;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, stored flags of 6 become 7 here before updateChangedFlags adjusts
                // them; the flags given to invoke are never used.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdComponentProviderImpl this_AdComponent = this.provider;
                GoogleNativeAdItemModel nativeAd = this.nativeAd;
                AdAction action = this.action;
                Modifier modifier = this.modifier;
                this_AdComponent.AdComponent(nativeAd, action, this.tag, modifier, composer, iA);
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, negative ones included, so the feed item form
            // is the fallback.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdComponentProviderImpl this_AdComponentFeedItem = this.provider;
                GoogleNativeAdItemModel ad = this.nativeAd;
                AdAction action2 = this.action;
                Modifier modifier2 = this.modifier;
                this_AdComponentFeedItem.AdComponentFeedItem(ad, action2, this.tag, modifier2, composer2, iA2);
                return Unit.INSTANCE;
        }
    }
}
