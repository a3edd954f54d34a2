/*
 * Zero-argument callback that reads a captured MutableState and forwards its current value to a
 * one-argument callback. There are seven branches, classId 0 through 5 plus default, and every one
 * performs the same read-and-forward, so classId changes nothing observable. Because getValue()
 * runs inside invoke, the value delivered is the one at call time. If the state changes between
 * two invocations, the two calls receive different values.
 */
package com.lanvora.headlines.v2.core.ui.modularContent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Passes the current state value to the callback. */
public final class StateValueInvoker implements Function0 {
    public final Function1 $onValueChange;
    public final MutableState $state;
    /**
     * Values 0 to 5 hit explicit cases and anything else, including negatives, goes to default.
     * The outcome is the same in every case.
     */
    public final int classId;

    public StateValueInvoker(final Function1 $onValueChange, final MutableState $state, final int classId) {
        this.classId = classId;
        this.$onValueChange = $onValueChange;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                final Function1 $onValueChange = this.$onValueChange;
                final MutableState $state = this.$state;
                // The value is read at this moment. If the state holds 5, this calls
                // $onValueChange.invoke(5).
                $onValueChange.invoke($state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 $onValueChange2 = this.$onValueChange;
                final MutableState $state2 = this.$state;
                $onValueChange2.invoke($state2.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                final Function1 $onValueChange3 = this.$onValueChange;
                final MutableState $state3 = this.$state;
                $onValueChange3.invoke($state3.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                final Function1 $onValueChange4 = this.$onValueChange;
                final MutableState $state4 = this.$state;
                $onValueChange4.invoke($state4.getValue());
                return Unit.INSTANCE;
            }
            case 4: {
                final Function1 $onValueChange5 = this.$onValueChange;
                final MutableState $state5 = this.$state;
                $onValueChange5.invoke($state5.getValue());
                return Unit.INSTANCE;
            }
            case 5: {
                final Function1 $onValueChange6 = this.$onValueChange;
                final MutableState $state6 = this.$state;
                $onValueChange6.invoke($state6.getValue());
                return Unit.INSTANCE;
            }
            default: {
                // Reached for classId 6 and any other value not listed above, with the same
                // read-and-forward as every case.
                final Function1 $onValueChange7 = this.$onValueChange;
                final MutableState $state7 = this.$state;
                $onValueChange7.invoke($state7.getValue());
                return Unit.INSTANCE;
            }
        }
    }

}
