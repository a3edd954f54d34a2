/*
 * Captures the arguments for showing notifications inside a constraint layout scope and, when
 * invoked with a Composer, calls that composable with them. Unlike the sibling classes it has no
 * variant and always makes the same call.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockScreenBodyContent implements Function2 {

    public final ConstraintLayoutScope scope;
    public final LockScreenViewState viewState;
    public final LockScreenRefs refs;
    public final Function1 onAction;
    /**
     * Changed mask captured at construction; invoke sets its lowest bit before updateChangedFlags,
     * so dirty 4 is forwarded as 5.
     */
    public final int dirty;

    public LockScreenBodyContent(ConstraintLayoutScope constraintLayoutScope, LockScreenViewState lockScreenViewState, LockScreenRefs lockScreenRefs, Function1 function1, int dirty) {
        this.scope = constraintLayoutScope;
        this.viewState = lockScreenViewState;
        this.refs = lockScreenRefs;
        this.onAction = function1;
        this.dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Composer cast above must succeed and the Int argument must be an Integer, but only
        // the captured dirty mask reaches the target.
        LockScreenViewKt.showNotifications(this.scope, this.viewState, this.refs, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
        return Unit.INSTANCE;
    }
}
