/*
 * Replays one of four placeholder or shimmer composables when Compose restarts the scope. Variants
 * 0 to 2 call the common placeholder, the custom banner shimmer and the double card shimmer with a
 * modifier and the float value. Variant 3 calls the ad paragraph placeholder with the value and a
 * placeholder type. The first constructor takes the variant from its caller; the second fixes it
 * at 3.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;
import com.lanvora.lib.ads.AdPlaceholdersKt;
import com.lanvora.lib.ads.core.ui.view.placeholder.PlaceholderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by several placeholder composables; {@link #variant} selects which
 * one is re-invoked, and {@link #argument} holds either a {@link Modifier} or a {@link PlaceholderType}.
 */
public final class PlaceholderComposableSwitch implements Function2 {
    public final int variant;
    public final float value;
    public final Object argument;
    public final int changed;

    /**
     * Callers must pass 0, 1 or 2 here. Any other variant reaches the default branch, which casts
     * the stored Modifier to PlaceholderType and throws ClassCastException.
     */
    public PlaceholderComposableSwitch(Modifier modifier, float value, int changed, int variant) {
        this.variant = variant;
        this.argument = modifier;
        this.value = value;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = this.changed;
                CommonKt.CommonPlaceholder((Modifier) this.argument, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                int i3 = this.changed;
                CarouselContentComponentsKt.CustomBannerShimmer((Modifier) this.argument, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 2:
                int i4 = this.changed;
                CarouselContentComponentsKt.DoubleCardShimmer((Modifier) this.argument, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            default:
                int i5 = this.changed;
                // Argument order flips here: value comes first and the type second, unlike the
                // modifier-first calls above.
                AdPlaceholdersKt.adLoaderParagraphPlaceholder(this.value, (PlaceholderType) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(i5 | 1));
                return Unit.INSTANCE;
        }
    }

    public PlaceholderComposableSwitch(float value, PlaceholderType placeholderType, int changed) {
        this.variant = 3;
        this.value = value;
        this.argument = placeholderType;
        this.changed = changed;
    }
}
