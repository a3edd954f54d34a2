/*
 * Wraps a float state in a callback that either writes the value it receives or clears the state
 * to zero, depending on the variant chosen at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Variant 0 stores the received float in the state; any other variant resets it to zero. */
public final class MutableFloatStateSetter implements Function1 {
    public final int variant;
    public final MutableFloatState state;

    public MutableFloatStateSetter(MutableFloatState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    public final Object invoke(Object p0) {
        int i = this.variant;
        MutableFloatState mutableFloatState = this.state;
        switch (i) {
            case 0:
                // The argument is cast and unboxed, so it must be a non-null Float. For example,
                // receiving 12.5f sets the state to 12.5.
                mutableFloatState.setFloatValue((Float) p0);
                return Unit.INSTANCE;
            default:
                mutableFloatState.setFloatValue(0.0f);
                return Unit.INSTANCE;
        }
    }
}
