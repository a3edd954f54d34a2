/*
 * Replays screenBackground with the captured int when invoked with a Composer. The constructor's
 * changed argument is not stored.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueComposable implements Function2 {
    public final int value;

    public ValueComposable(int value, int changed) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int backgroundValue;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        backgroundValue = this.value;
        // The mask is the constant 1 rather than a captured value, and the int passed to invoke is
        // not used.
        CommonKt.screenBackground(backgroundValue, RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
