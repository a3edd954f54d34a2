/*
 * Holds the arguments of GoogleAdKt.GoogleAdContainer so that the call can be made again later
 * through the two-argument Function2 form, which takes a Composer and an Integer mask. The
 * constructor stores the modifier, the ad content, the layout variant, a content lambda and a
 * changed mask. invoke casts the Composer, sets bit 0 of the stored mask, runs the result through
 * RecomposeScopeImplKt.updateChangedFlags and makes the call. Both switch branches make the same
 * call, so the variant value never changes the outcome.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoogleAdContentLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final Modifier modifier;
    public final SdkAdContentItemModel adContent;
    public final LayoutVariantModel layoutVariant;
    public final Function2 content;

    public GoogleAdContentLambda(Modifier modifier, SdkAdContentItemModel sdkAdContentItemModel, LayoutVariantModel layoutVariantModel, Function2 function2, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.adContent = sdkAdContentItemModel;
        this.layoutVariant = layoutVariantModel;
        this.content = function2;
        // Stored as given. invoke adds bit 0 on every call, so a stored 4 becomes 5 before
        // updateChangedFlags sees it.
        this.changed = changed;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                // The Integer argument is unboxed only for its cast. A non-Integer throws
                // ClassCastException and null throws NullPointerException, and the value itself is
                // not used.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SdkAdContentItemModel adContent = this.adContent;
                LayoutVariantModel layoutVariant = this.layoutVariant;
                Function2 contentView = this.content;
                GoogleAdKt.GoogleAdContainer(this.modifier, adContent, layoutVariant, contentView, composer, changedFlags);
                return Unit.INSTANCE;
            // Every variant other than 0 comes here and makes the same GoogleAdContainer call with
            // the same arguments, so no variant value fails.
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GoogleAdKt.GoogleAdContainer(this.modifier, this.adContent, this.layoutVariant, this.content, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
