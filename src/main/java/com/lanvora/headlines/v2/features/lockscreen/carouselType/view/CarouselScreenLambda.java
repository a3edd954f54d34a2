/*
 * Compose content lambda that renders one of two carousel lock screen tooltips from a stored view
 * state, action callback and modifier. Variant 0 shows the customize-topics tooltip and every
 * other value shows the in-app update tooltip. Both receive the same three values plus the current
 * Composer.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselScreenLambda implements Function2 {
    public final int variant;
    public final CarouselLockScreenViewState viewState;
    public final Function1 onAction;
    public final Modifier modifier;

    /**
     * The fourth int parameter is ignored; only variant is kept, to choose the tooltip.
     */
    public CarouselScreenLambda(CarouselLockScreenViewState carouselLockScreenViewState, Function1 function1, Modifier modifier, int unused, int variant) {
        this.variant = variant;
        this.viewState = carouselLockScreenViewState;
        this.onAction = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches pass the same constant through updateChangedFlags and return Unit, so the
        // only difference is which composable is called.
        switch (this.variant) {
            case 0:
                LockScreenCarouselViewKt.CustomizeTopicsToolTip(this.viewState, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LockScreenCarouselViewKt.InAppUpdateToolTip(this.viewState, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
