/*
 * Captures a string and an int and, when invoked with a Composer, replays one of four text
 * composables chosen by the variant field. The three-argument constructor fixes variant to 3,
 * which falls to the default branch and calls CustomBannerTitle. The four-argument constructor
 * lets the caller pick 0 for roundText, 1 for spannableText or 2 for infoBanner. Any other value
 * also reaches CustomBannerTitle.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int variant;
    public final String text;
    public final int intParam;

    /**
     * The changed parameter is not kept. This constructor always selects the CustomBannerTitle
     * branch.
     */
    public ContentComposable(String text, int intParam, int changed) {
        this.variant = 3;
        this.text = text;
        this.intParam = intParam;
    }

    // The trailing byte only distinguishes this overload from the one above.
    public ContentComposable(String text, int intParam, int variant, byte marker) {
        this.variant = variant;
        this.text = text;
        this.intParam = intParam;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String content;
        int value;
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                content = this.text;
                value = this.intParam;
                // In variants 0 to 2, intParam acts as the changed mask with bit 0 set, so a
                // captured 6 becomes 7 before updateChangedFlags.
                CommonKt.roundText(content, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                content = this.text;
                value = this.intParam;
                CommonKt.spannableText(content, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) p2).intValue();
                content = this.text;
                value = this.intParam;
                CommonKt.infoBanner(content, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                content = this.text;
                value = this.intParam;
                // Here intParam is a content argument passed to CustomBannerTitle rather than a
                // mask, so the mask is built from the constant 1.
                CarouselContentComponentsKt.CustomBannerTitle(content, value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
