/*
 * Lets Compose re-run GoogleNativeAdComponents with the config, tracker, holder, both stores, the
 * content lambda and the modifier captured at the original call. Invoke takes the Composer from
 * its first argument and ignores the second. Both branches make the same call, so the variant does
 * not change the outcome. Only the flags differ from the stored ones: bit 0 is set before
 * updateChangedFlags.
 */
package com.lanvora.lib.ads.googleads.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder;
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig;
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes the Google native ad composable with its captured arguments.
 */
public final class GoogleNativeAdsContent implements Function2 {

    /**
     * Any value reaches one of the two branches, and both make the same call.
     */
    public final int variant;
    public final GoogleNativeConfig $config;
    public final AdTracker $adTracker;
    public final GoogleNativeAdsHolder $holder;
    public final ScreenInteractionStore $screenInteractionStore;
    public final ObstructionStore $obstructionStore;
    /**
     * The caller's composable content, passed on as the same object on each run.
     */
    public final ComposableLambdaImpl $content;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * i holds the changed flags and i2 the variant, unlike the field order.
     */
    public GoogleNativeAdsContent(GoogleNativeConfig googleNativeConfig, AdTracker adTracker, GoogleNativeAdsHolder googleNativeAdsHolder, ScreenInteractionStore screenInteractionStore, ObstructionStore obstructionStore, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, int i, int i2) {
        variant = i2;
        this.$config = googleNativeConfig;
        this.$adTracker = adTracker;
        this.$holder = googleNativeAdsHolder;
        this.$screenInteractionStore = screenInteractionStore;
        this.$obstructionStore = obstructionStore;
        this.$content = composableLambdaImpl;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // For example, stored flags of 4 become 5 before updateChangedFlags adjusts them.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                GoogleNativeConfig googleNativeConfig = this.$config;
                AdTracker adTracker = this.$adTracker;
                ComposableLambdaImpl composableLambdaImpl = this.$content;
                GoogleNativeAdsHolder nativeAdHolder = this.$holder;
                Modifier modifier = this.$modifier;
                // The seven captured values come first, then the composer and the adjusted flags.
                GoogleNativeAdComponentsKt.GoogleNativeAdComponents(googleNativeConfig, adTracker, nativeAdHolder, this.$screenInteractionStore, this.$obstructionStore, composableLambdaImpl, modifier, composer, iA);
                return Unit.INSTANCE;
            default:
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                GoogleNativeConfig googleNativeConfig2 = this.$config;
                AdTracker adTracker2 = this.$adTracker;
                ComposableLambdaImpl composableLambdaImpl2 = this.$content;
                GoogleNativeAdsHolder nativeAdHolder2 = this.$holder;
                Modifier modifier2 = this.$modifier;
                // The default branch repeats the same call with the same values as variant 0.
                GoogleNativeAdComponentsKt.GoogleNativeAdComponents(googleNativeConfig2, adTracker2, nativeAdHolder2, this.$screenInteractionStore, this.$obstructionStore, composableLambdaImpl2, modifier2, composer, iA2);
                return Unit.INSTANCE;
        }
    }
}
