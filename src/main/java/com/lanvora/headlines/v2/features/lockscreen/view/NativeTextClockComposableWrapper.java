/*
 * Stores the arguments of one NativeTextClockView call so the Compose runtime can repeat it on
 * recomposition. The packed long, flag, modifier, two strings and typeface go back in their
 * original order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes {@code NativeTextClockViewKt.NativeTextClockView} with its captured arguments. */
public final class NativeTextClockComposableWrapper implements Function2 {
    public final long packedValue;
    public final boolean flag;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final Typeface typeface;
    public final int changed;
    public final int defaults;

    public NativeTextClockComposableWrapper(long packedValue, boolean flag, Modifier modifier, String firstText, String secondText, Typeface typeface, int changed, int defaults) {
        this.packedValue = packedValue;
        this.flag = flag;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.typeface = typeface;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask is altered, by OR-ing in 1 before updateChangedFlags. defaults is
        // passed unchanged, so parameters that took default values on the first call take them
        // again. The composer's integer argument is not read.
        NativeTextClockViewKt.NativeTextClockView(this.packedValue, this.flag, this.modifier, this.firstText, this.secondText, this.typeface, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
