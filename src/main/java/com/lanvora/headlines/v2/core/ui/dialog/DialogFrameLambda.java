/*
 * Restart callback for the dialog title. It keeps the text, modifier, colour, style, alignment and
 * both flag masks. On invoke it calls DialogTitle again, with 1 ORed into the changed mask and the
 * defaults mask passed as given.
 */
package com.lanvora.headlines.v2.core.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes the dialog title with the captured arguments.
 */
public final class DialogFrameLambda implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final long color;

    public final TextStyle textStyle;

    /**
     * The alignment is held as a plain int and passed unchanged as DialogTitle's fifth argument.
     */
    public final int textAlign;

    public final int changedFlags;

    /**
     * Passed through unchanged as the last argument of DialogTitle. Only changedFlags gets bit
     * 0 added.
     */
    public final int defaultFlags;

    public DialogFrameLambda(String str, Modifier modifier, long j, TextStyle textStyle, int i, int i2, int i3) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.textStyle = textStyle;
        this.textAlign = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: changedFlags 4 becomes 5. The adjusted value takes the changed position, and
        // defaultFlags follows after the Composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.textAlign;
        int i2 = this.defaultFlags;
        DialogFrameViewKt.DialogTitle(this.text, this.modifier, this.color, this.textStyle, i, composer, changed, i2);
        return Unit.INSTANCE;
    }
}
