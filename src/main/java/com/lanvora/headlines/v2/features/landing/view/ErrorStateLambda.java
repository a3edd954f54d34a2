/*
 * Deferred error view: stores an error type and an event callback, and when invoked with a
 * Composer shows the custom landing screen's error view in mode 0 or the generic landing screen's
 * for any other mode.
 */
package com.lanvora.headlines.v2.features.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.core.ui.error.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorStateLambda implements Function2 {
    // 0 uses the custom landing screen, anything else the generic one
    public final int mode;
    public final ErrorType errorType;
    public final Function1 onEvent;

    /**
     * The changed argument is accepted but not kept; both branches pass a fixed 1 to
     * updateChangedFlags instead.
     */
    public ErrorStateLambda(ErrorType errorType, Function1 onEvent, int changed, int mode) {
        this.mode = mode;
        this.errorType = errorType;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 is special, so any other value, not just 1, selects the generic view.
        switch (mode) {
            case 0:
                CustomLandingScreenKt.showErrorView(this.errorType, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                GenericLandingScreenKt.ShowErrorView(this.errorType, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
