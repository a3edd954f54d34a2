/*
 * Restart lambda for two native-ad composables. It captures the ad item, both action callbacks,
 * the layout variant and the caller's changed flags. When invoked with a Composer, it calls one of
 * the two functions again with those same arguments, so one class serves both targets. The Integer
 * second argument is unboxed, but its value is not used.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NativeAdContentComposable implements Function2 {
    // Selects which composable is restarted: 0 for DefaultNativeAdViewContent, otherwise DefaultNativeAdView
    public final int kind;
    public final NativeAdContentItemModel adItem;
    public final int changed;
    public final LayoutVariantModel layoutVariant;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;

    /**
     * Argument order differs from field order: the fifth argument is the changed mask and the last
     * is the kind, so swapping them at a call site silently changes which composable restarts.
     */
    public NativeAdContentComposable(NativeAdContentItemModel nativeAdContentItemModel, Function1 function1, Function1 function12, LayoutVariantModel layoutVariantModel, int i, int i2) {
        this.kind = i2;
        this.adItem = nativeAdContentItemModel;
        this.onPrimaryAction = function1;
        this.onSecondaryAction = function12;
        this.layoutVariant = layoutVariantModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NativeAdContentItemModel nativeAdContentItemModel = this.adItem;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function1 = this.onPrimaryAction;
                Function1 function12 = this.onSecondaryAction;
                LayoutVariantModel layoutVariantModel = this.layoutVariant;
                // OR-ing in bit 0 before updateChangedFlags marks the call as forced, so the
                // restarted function recomposes instead of skipping on unchanged arguments; the
                // stored mask stays as it was for later restarts.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DefaultNativeAdViewKt.DefaultNativeAdViewContent(nativeAdContentItemModel, function1, function12, layoutVariantModel, composer, i);
                return Unit.INSTANCE;
            default:
                NativeAdContentItemModel nativeAdContentItemModel2 = this.adItem;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function13 = this.onPrimaryAction;
                Function1 function14 = this.onSecondaryAction;
                LayoutVariantModel layoutVariantModel2 = this.layoutVariant;
                // Same forced-recompose mask as case 0; only the function called differs between
                // the branches.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DefaultNativeAdViewKt.DefaultNativeAdView(nativeAdContentItemModel2, function13, function14, layoutVariantModel2, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
