/*
 * Captures a view state, a content lambda, two one-argument callbacks and an interaction store.
 * When invoked with a Composer, it passes them to the MPU view for variant 0 or to the banner view
 * for any other variant. Both targets take the same arguments in the same order, so the variant
 * alone decides which layout is drawn.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockScreenLayoutContent implements Function2 {

    /**
     * 0 selects the MPU view; every other value selects the banner view.
     */
    public final int variant;
    public final LockScreenViewState viewState;
    public final Function2 content;
    /**
     * Forwarded in this order as the third and fourth arguments; since both are Function1,
     * swapping them at construction would go unnoticed by the types.
     */
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final ScreenInteractionStore screenInteractionStore;
    /**
     * Changed mask from construction; invoke ORs in 1 before updateChangedFlags, so dirty 4 is
     * forwarded as 5.
     */
    public final int dirty;

    public LockScreenLayoutContent(LockScreenViewState lockScreenViewState, Function2 function2, Function1 primaryCallback, Function1 secondaryCallback, ScreenInteractionStore screenInteractionStore, int dirty, int variant) {
        this.variant = variant;
        this.viewState = lockScreenViewState;
        this.content = function2;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.screenInteractionStore = screenInteractionStore;
        this.dirty = dirty;
    }

    /**
     * The Int argument is unboxed, so it must be an Integer, but only the captured dirty mask
     * reaches the target.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                LockScreenViewKt.showMpuView(this.viewState, this.content, this.primaryCallback, this.secondaryCallback, this.screenInteractionStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
            default:
                LockScreenViewKt.showBannerView(this.viewState, this.content, this.primaryCallback, this.secondaryCallback, this.screenInteractionStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1));
                return Unit.INSTANCE;
        }
    }
}
