/*
 * Carries three untyped slots, an action callback and a State, and on invoke with a Composer calls
 * one of two composables. Variant 0 shows the top-right action in a constraint layout scope. Any
 * other value shows the whole lock screen from a view model, a navigator and a device unlocker.
 * The slot types therefore depend on the variant, and the constructor does not check them.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockScreenStateContent implements Function2 {

    public final int variant;
    /**
     * For variant 0 the slots hold scope, view state and refs. For other variants they hold view
     * model, app navigator and device unlocker. Each is cast in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 onAction;
    /**
     * Variant 0 casts this to MutableState, so it must be mutable there; the other branch accepts
     * any State.
     */
    public final State state;
    /**
     * Captured mask; invoke ORs in 1 and passes the result through updateChangedFlags, so 2
     * becomes 3.
     */
    public final int dirty;

    public LockScreenStateContent(Object first, Object second, Object third, Function1 function1, State state, int dirty, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = function1;
        this.state = state;
        this.dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LockScreenViewKt.showTopRightAction((ConstraintLayoutScope) this.first, (LockScreenViewState) this.second, (LockScreenRefs) this.third, this.onAction, (MutableState) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
            default:
                LockScreenViewKt.showLockScreen((DefaultLockScreenViewModel) this.first, (AppNavigator) this.second, (DeviceUnlocker) this.third, this.onAction, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
        }
    }
}
