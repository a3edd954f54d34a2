/*
 * Replays fullLineDivider with a captured color and Modifier when invoked with a Composer,
 * returning Unit.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final int changed;

    /**
     * The constructor parameters run changed, color, modifier, which is the reverse of the field
     * order.
     */
    public ModifierComposable(int changed, long color, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long lineColor;
        Modifier lineModifier;
        Object composerArg = p1;
        ((Number) p2).intValue();
        lineColor = this.color;
        lineModifier = this.modifier;
        // fullLineDivider takes the mask first and the Modifier last. changed gets bit 0 set
        // before updateChangedFlags, so a captured 0 becomes 1.
        CommonKt.fullLineDivider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), lineColor, (Composer) composerArg, lineModifier);
        return Unit.INSTANCE;
    }
}
