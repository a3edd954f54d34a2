/*
 * Holds everything CommonComposablesKt.ColoredButton needs and makes that call again when invoked
 * as a Function2. That is a modifier, background and content colors, a label, a click callback and
 * two masks. invoke sets bit 0 of changed before calling updateChangedFlags and forwards
 * defaultFlags as it is.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredButtonLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The two long colors sit next to each other and share a type, so both the constructor and the
     * call depend on the background color coming first.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final String text;
    public final Function0 onClick;

    public ColoredButtonLambda(Modifier modifier, long backgroundColor, long contentColor, String str, Function0 function0, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.text = str;
        this.onClick = function0;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final int changed;
    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // A stored changed of 0 produces updateChangedFlags(1). onClick is forwarded, not run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        CommonComposablesKt.ColoredButton(this.modifier, this.backgroundColor, this.contentColor, this.text, onClick, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
