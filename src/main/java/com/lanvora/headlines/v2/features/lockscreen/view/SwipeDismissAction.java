package com.lanvora.headlines.v2.features.lockscreen.view;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the action when the offset has passed an eighth of the distance upwards, then resets the offset. */
public final class SwipeDismissAction implements Function0 {
    public final Function0 action;
    public final float distance;
    public final MutableFloatState offset;

    public SwipeDismissAction(MutableFloatState offset, float distance, Function0 action) {
        this.offset = offset;
        this.distance = distance;
        this.action = action;
    }

    public final Object invoke() {
        MutableFloatState mutableFloatState = this.offset;
        // Negative offsets are upward. With distance 800, the action fires only below -100, and
        // because the test is strict, exactly -100 does not fire.
        if (mutableFloatState.getFloatValue() < -(this.distance / 8)) {
            this.action.invoke();
        }
        // The reset runs whether or not the action fired, so the next gesture starts from zero.
        mutableFloatState.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
