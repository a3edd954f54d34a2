/*
 * Holds the arguments of one ChipTickIcon call and replays that call when invoked with a Composer,
 * returning Unit. The int given as the second argument is unboxed, but its value is not used.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipsComposable implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final long tint;

    /**
     * The changed parameter is accepted but not stored, so the mask sent to ChipTickIcon never
     * depends on it.
     */
    public ChipsComposable(Modifier modifier, boolean selected, long tint, int changed) {
        this.modifier = modifier;
        this.selected = selected;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long chipTint;
        Modifier chipModifier;
        boolean chipSelected;
        Object composerArg = p1;
        ((Number) p2).intValue();
        chipModifier = this.modifier;
        chipSelected = this.selected;
        chipTint = this.tint;
        // The mask is always built from the constant 7, whatever the caller passed at construction
        // or at invocation.
        ChipsKt.ChipTickIcon(chipModifier, chipSelected, chipTint, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
