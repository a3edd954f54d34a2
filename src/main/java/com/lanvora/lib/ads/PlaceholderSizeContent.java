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
    /**
     * $$changed gets bit 0 set on every re-invocation. $$default is passed on exactly as captured.
     */
    public final int $$changed;
    public final int $$default;

    public PlaceholderSizeContent(float f, Modifier modifier, float f2, int i, int i2) {
        this.$width = f;
        this.$modifier = modifier;
        this.$height = f2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        float f = this.$height;
        int i = this.$$default;
        // The argument order is width, modifier, height, composer, changed flags, then default
        // flags.
        AdPlaceholdersKt.modularPlaceholderText(this.$width, this.$modifier, f, composer, iA, i);
        return Unit.INSTANCE;
    }
}
