/*
 * Calls CommonComposablesKt.ColoredText again with a stored modifier, text, long color and two
 * masks when invoked as a Function2 with a Composer and an Integer. The stored changed gets bit 0
 * set and passes through updateChangedFlags, while defaultFlags is forwarded untouched.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Kept as the primitive long that ColoredText takes, so no boxing happens when it is stored or
     * forwarded.
     */
    public final long color;

    public ColorTextLambda(Modifier modifier, String str, long color, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.text = str;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final int changed;
    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer argument is unboxed only for its type check; its value does not affect the
        // call.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String text = this.text;
        long color = this.color;
        int defaultFlags = this.defaultFlags;
        CommonComposablesKt.ColoredText(this.modifier, text, color, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
