/*
 * Makes a CommonComposablesKt call again: LabeledItem for variant 0, or LabeledChip for any other
 * variant. Both use the same stored modifier, float size, two labels, long color, click callback
 * and masks. Both branches set bit 0 of changed before updateChangedFlags and pass defaultFlags
 * through unchanged, so the only difference between variants is the target composable.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledSizedLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final Modifier modifier;
    public final float size;
    public final String label;
    /**
     * Sits next to label and has the same type, so the constructor's first and second String
     * arguments must keep this order to reach the right callee parameters.
     */
    public final String secondLabel;
    public final long color;
    public final Function0 onClick;

    /**
     * Takes changed and defaultFlags before variant. All three are ints, so the type system does
     * not catch them being swapped at a call site.
     */
    public LabeledSizedLambda(Modifier modifier, float size, String str, String str2, long color, Function0 function0, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.size = size;
        this.label = str;
        this.secondLabel = str2;
        this.color = color;
        this.onClick = function0;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final int changed;
    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // A stored changed of 8 becomes updateChangedFlags(9).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = this.onClick;
                int defaultFlags = this.defaultFlags;
                CommonComposablesKt.LabeledItem(this.modifier, this.size, this.label, this.secondLabel, this.color, onClick, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, negatives included, renders LabeledChip.
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick2 = this.onClick;
                int defaultFlags2 = this.defaultFlags;
                CommonComposablesKt.LabeledChip(this.modifier, this.size, this.label, this.secondLabel, this.color, onClick2, composer2, changedFlags2, defaultFlags2);
                return Unit.INSTANCE;
        }
    }
}
