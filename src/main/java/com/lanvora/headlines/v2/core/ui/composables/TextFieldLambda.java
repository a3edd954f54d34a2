/*
 * Captures every argument of one InputTextField call and replays it with the same values when
 * Compose restarts the scope that called it. There is no kind switch; each invoke makes that one
 * call.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Both colors are stored as raw long values and forwarded as longs, not as boxed Color
     * objects.
     */
    public final long textColor;
    public final long hintColor;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final int maxLength;
    public final boolean enabled;
    public final int changed;

    public TextFieldLambda(Modifier modifier, String text, boolean enabled, int maxLength, long textColor, long hintColor, Function1 onValueChange, Function0 onDone, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting the lowest bit of the captured flags forces the text field to recompose.
        // Example: an even value such as 6 becomes 7 before updateChangedFlags adjusts the
        // per-parameter bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onValueChange = this.onValueChange;
        Function0 onDone = this.onDone;
        TextFieldsKt.InputTextField(this.modifier, this.text, this.enabled, this.maxLength, this.textColor, this.hintColor, onValueChange, onDone, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
