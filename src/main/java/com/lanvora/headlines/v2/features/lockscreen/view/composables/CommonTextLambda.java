/*
 * Makes one of three text composable calls again with a stored modifier, text and defaultFlags.
 * Variant 0 calls LabelText, 1 calls TitleText and any other value calls CarouselLabelText. The
 * constructors accept a changed argument but do not store it, so every branch passes
 * updateChangedFlags(1) as its mask. The callees take their arguments in different orders, and
 * each branch follows its callee's order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonTextLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final String text;
    public final Modifier modifier;

    /**
     * Lets the caller pick any variant. The changed argument is accepted and dropped.
     */
    public CommonTextLambda(Modifier modifier, String str, int defaultFlags, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = str;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant at 1, so objects built with this constructor always call TitleText.
     */
    public CommonTextLambda(String str, Modifier modifier, int changed, int defaultFlags) {
        this.variant = 1;
        this.text = str;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                // LabelText and CarouselLabelText take defaultFlags first and the computed mask
                // second, while TitleText takes them the other way round.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = this.text;
                CommonComposablesKt.LabelText(this.defaultFlags, changedFlags, composer, this.modifier, text);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                CommonComposablesKt.TitleText(changedFlags2, this.defaultFlags, composer, modifier, this.text);
                return Unit.INSTANCE;
            // Reached for variant 2 and for any value other than 0 and 1.
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                String text2 = this.text;
                CarouselContentComponentsKt.CarouselLabelText(this.defaultFlags, changedFlags3, composer, this.modifier, text2);
                return Unit.INSTANCE;
        }
    }
}
