/*
 * Captures everything needed to draw the wrapped main content inside a constraint layout scope and
 * calls that composable when invoked with a Composer. Both variant branches make the identical
 * call, so the variant does not change what is drawn. The captured dirty mask, with its lowest bit
 * set, is forwarded instead of the Int argument.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockScreenMainContent implements Function2 {

    /**
     * Stored and switched on, but 0 and every other value reach the same composable with the same
     * arguments.
     */
    public final int variant;
    public final ConstraintLayoutScope scope;
    public final LockScreenViewState viewState;
    public final LockScreenRefs refs;
    public final Function1 onAction;
    /**
     * The two flags are forwarded in this order as the fifth and sixth arguments; both are plain
     * booleans, so the types would not catch a swap at construction.
     */
    public final boolean enableAfterDelay;
    public final boolean composeVisible;
    public final ScreenInteractionStore screenInteractionStore;
    /**
     * Changed mask from construction; for example, dirty 8 reaches updateChangedFlags as 9.
     */
    public final int dirty;

    public LockScreenMainContent(ConstraintLayoutScope constraintLayoutScope, LockScreenViewState lockScreenViewState, LockScreenRefs lockScreenRefs, Function1 function1, boolean enableAfterDelay, boolean composeVisible, ScreenInteractionStore screenInteractionStore, int dirty, int variant) {
        this.variant = variant;
        this.scope = constraintLayoutScope;
        this.viewState = lockScreenViewState;
        this.refs = lockScreenRefs;
        this.onAction = function1;
        this.enableAfterDelay = enableAfterDelay;
        this.composeVisible = composeVisible;
        this.screenInteractionStore = screenInteractionStore;
        this.dirty = dirty;
    }

    /**
     * The Composer cast must succeed and the Int argument must be an Integer, since it is unboxed,
     * though its value is not used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LockScreenViewKt.showWrappedMainContent(this.scope, this.viewState, this.refs, this.onAction, this.enableAfterDelay, this.composeVisible, this.screenInteractionStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
            default:
                LockScreenViewKt.showWrappedMainContent(this.scope, this.viewState, this.refs, this.onAction, this.enableAfterDelay, this.composeVisible, this.screenInteractionStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
        }
    }
}
