/*
 * Calls CommonComposablesKt.SizedText again with a stored modifier, text, two float sizes and
 * defaultFlags when invoked as a Function2. The constructor accepts a changed mask but does not
 * keep it, so each call passes updateChangedFlags(1).
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedTextLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float primarySize;

    /**
     * Both sizes are floats, so primarySize must come before secondarySize to reach the matching
     * SizedText parameters.
     */
    public SizedTextLambda(Modifier modifier, String str, float primarySize, float secondarySize, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.text = str;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.defaultFlags = defaultFlags;
    }

    public final float secondarySize;
    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Unboxing the Integer only checks its type; its value is ignored.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        float secondarySize = this.secondarySize;
        int defaultFlags = this.defaultFlags;
        CommonComposablesKt.SizedText(this.modifier, this.text, this.primarySize, secondarySize, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
