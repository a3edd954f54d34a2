/*
 * Captures the arguments for an overlay drawn in a constraint layout scope, either a tooltip or a
 * set of chips, and calls the chosen composable when invoked with a Composer. Variants 2 and 3
 * show chips; 0, 1 and any other value show the tooltip. Both composables take the same arguments
 * in the same order, so the variant alone picks the overlay.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockScreenOverlayContent implements Function2 {

    /**
     * Only 2 and 3 lead to chips; any other value, negatives included, reaches the tooltip.
     */
    public final int variant;
    public final ConstraintLayoutScope scope;
    public final LockScreenViewState viewState;
    /**
     * Forwarded as the third argument, ahead of refs, matching the order both targets take.
     */
    public final boolean composeVisible;
    public final LockScreenRefs refs;
    public final Function1 onAction;
    /**
     * Captured changed mask; each branch ORs in 1 before updateChangedFlags, so 16 becomes 17.
     */
    public final int dirty;

    public LockScreenOverlayContent(ConstraintLayoutScope constraintLayoutScope, LockScreenViewState lockScreenViewState, boolean composeVisible, LockScreenRefs lockScreenRefs, Function1 function1, int dirty, int variant) {
        this.variant = variant;
        this.scope = constraintLayoutScope;
        this.viewState = lockScreenViewState;
        this.composeVisible = composeVisible;
        this.refs = lockScreenRefs;
        this.onAction = function1;
        this.dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch sets unit and breaks instead of returning, and the single return after the
        // switch yields Unit in every case.
        Unit unit;
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LockScreenViewKt.showToolTip(this.scope, this.viewState, this.composeVisible, this.refs, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                unit = Unit.INSTANCE;
                break;
            case 1:
                LockScreenViewKt.showToolTip(this.scope, this.viewState, this.composeVisible, this.refs, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                LockScreenViewKt.showChips(this.scope, this.viewState, this.composeVisible, this.refs, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                unit = Unit.INSTANCE;
                break;
            case 3:
                LockScreenViewKt.showChips(this.scope, this.viewState, this.composeVisible, this.refs, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                unit = Unit.INSTANCE;
                break;
            default:
                LockScreenViewKt.showToolTip(this.scope, this.viewState, this.composeVisible, this.refs, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
