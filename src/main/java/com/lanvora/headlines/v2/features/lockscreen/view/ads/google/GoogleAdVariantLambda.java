/*
 * Stores the modifier, the ad content, the layout variant and a changed mask for one of three
 * GoogleAdKt composables, and makes that call again when invoked with a Composer and an Integer
 * mask. The variant field picks the target: 0 calls GoogleAdItem, 1 and 2 both call
 * GoogleAdLayout, and any other value calls GoogleAdView. The cast and the unboxing happen before
 * the switch, so a wrong argument type throws before any composable runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoogleAdVariantLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final Modifier modifier;
    public final SdkAdContentItemModel adContent;
    public final LayoutVariantModel layoutVariant;

    /**
     * The changed argument becomes the mask passed on, with bit 0 set, to whichever composable
     * invoke selects. No argument is checked for null here.
     */
    public GoogleAdVariantLambda(Modifier modifier, SdkAdContentItemModel sdkAdContentItemModel, LayoutVariantModel layoutVariantModel, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.adContent = sdkAdContentItemModel;
        this.layoutVariant = layoutVariantModel;
        this.changed = changed;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Each branch sets bit 0 of the stored mask before calling updateChangedFlags, so a stored
        // mask of 6 becomes 7.
        switch (variant) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SdkAdContentItemModel adContent = this.adContent;
                LayoutVariantModel layoutVariant = this.layoutVariant;
                GoogleAdKt.GoogleAdItem(this.modifier, adContent, layoutVariant, composer, changedFlags);
                return Unit.INSTANCE;
            // Variants 1 and 2 pass identical arguments to GoogleAdLayout and differ only in which
            // branch is taken.
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GoogleAdKt.GoogleAdLayout(this.modifier, this.adContent, this.layoutVariant, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SdkAdContentItemModel adContent2 = this.adContent;
                LayoutVariantModel layoutVariant2 = this.layoutVariant;
                GoogleAdKt.GoogleAdLayout(this.modifier, adContent2, layoutVariant2, composer, changedFlags3);
                return Unit.INSTANCE;
            // Variant 3 and every value outside 0 to 2, negatives included, come here and all
            // render GoogleAdView.
            default:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SdkAdContentItemModel adContent3 = this.adContent;
                LayoutVariantModel layoutVariant3 = this.layoutVariant;
                GoogleAdKt.GoogleAdView(this.modifier, adContent3, layoutVariant3, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
