/*
 * Stores the width, height, modifier and both flag words of one modularPlaceholderText call so
 * Compose can repeat it. Invoke takes the Composer from its first argument and ignores the second.
 */
package com.lanvora.lib.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes the modular placeholder text composable.
 */
public final class PlaceholderSizeContent implements Function2 {

    public final float $width;
    public final Modifier $modifier;
    public final float $height;
    public final int $$changed;
    /**
     * Passed back unchanged on each run, while $$changed gets bit 0 set first.
     */
    public final int $$default;

    public PlaceholderSizeContent(float width, Modifier modifier, float height, int changedFlags, int defaultFlags) {
        this.$width = width;
        this.$modifier = modifier;
        this.$height = height;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The modifier goes between width and height here, unlike the field order.
        AdPlaceholdersKt.modularPlaceholderText(this.$width, this.$modifier, this.$height, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
