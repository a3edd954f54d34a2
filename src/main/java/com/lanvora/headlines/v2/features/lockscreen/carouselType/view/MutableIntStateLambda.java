/*
 * Zero-argument callback over a Compose MutableIntState. Variants 0 and 1 both return state.g()
 * boxed as an Integer, while any other variant calls state.j(0) and returns Unit.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableIntStateLambda implements Function0 {
    public final int variant;
    public final MutableIntState state;

    public MutableIntStateLambda(MutableIntState mutableIntState, int variant) {
        this.variant = variant;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers that need a value must use variant 0 or 1, because the default branch returns
        // Unit.
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.state.g());
            case 1:
                return Integer.valueOf(this.state.g());
            default:
                this.state.j(0);
                return Unit.INSTANCE;
        }
    }
}
