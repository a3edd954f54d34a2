/*
 * Zero-argument callbacks over one MutableState, picked by variant. Variants 0 and 2 write false,
 * variants 1 and 3 to 6 write true, and any other value only reads the state. Most branches return
 * Unit, but variant 1 returns Boolean.TRUE. The default branch returns whether the state equals
 * OnboardingStatus.IN_PROGRESS, so callers of those two branches receive a Boolean result.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.MutableState;

import com.lanvora.headlines.v2.features.onboarding.model.OnboardingStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateFlagSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                // The value returned is the Boolean just written, not Unit.
                return Boolean.TRUE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // This compares by reference with ==, so it yields true only when the state holds
                // the enum constant itself. A stored Boolean gives false.
                return Boolean.valueOf(this.state.getValue() == OnboardingStatus.IN_PROGRESS);
        }
    }
}
