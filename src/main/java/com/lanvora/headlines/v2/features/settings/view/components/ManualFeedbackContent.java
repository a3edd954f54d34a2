/*
 * Composable call wrapper shared by two different composables: the first constructor sets up a
 * call to the disable screen's manual feedback section, and the second sets up a call to an ad
 * view container. Both constructors store their arguments into the same loosely typed fields.
 * invoke() casts them back according to the variant the constructor fixed. Each keeps the caller's
 * changed and defaults numbers and forwards them, so the callee receives the same values again.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdAndroidViewContainerKt;
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ManualFeedbackContent implements Function2<Composer, Integer, Unit> {
    /**
     * The first constructor sets 0 and the second sets 1. invoke() treats any non-zero value as
     * the ad container case.
     */
    public final int $tabIndex$metadata;
    public final Function $viewState2;
    public final boolean $viewState3;
    public final Modifier $modifier$metadata;
    public final int $size$metadata;
    public final Object $viewState;
    /**
     * Holds the DisableScreenStyle in variant 0 and the Function1 in variant 1. $viewState and
     * $viewState2 likewise change type with the variant.
     */
    public final Object $arg0;
    public final int $viewState$metadata;

    public ManualFeedbackContent(Modifier modifier, ManualFeedbackModel manualFeedbackModel, boolean flag, Function2 function2, DisableScreenStyle disableScreenStyle, int changed, int defaults) {
        this.$tabIndex$metadata = 0;
        this.$modifier$metadata = modifier;
        this.$viewState = manualFeedbackModel;
        this.$viewState3 = flag;
        this.$viewState2 = function2;
        this.$arg0 = disableScreenStyle;
        this.$size$metadata = changed;
        this.$viewState$metadata = defaults;
    }

    public ManualFeedbackContent(Modifier modifier, Color color, Function3 function3, Function1 function1, boolean flag, int changed, int defaults) {
        this.$tabIndex$metadata = 1;
        this.$modifier$metadata = modifier;
        this.$viewState = color;
        this.$viewState2 = function3;
        this.$arg0 = function1;
        this.$viewState3 = flag;
        this.$size$metadata = changed;
        this.$viewState$metadata = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.$tabIndex$metadata) {
            case 0:
                num.intValue();
                // ORs 1 into the stored changed value before updateChangedFlags. For example, a
                // stored 6 becomes 7, and a stored 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$size$metadata | 1);
                DisableScreenStyle it = (DisableScreenStyle) this.$arg0;
                // The stored defaults value is passed unchanged as the last argument.
                DisableScreenComponentsKt.showManualFeedback(this.$modifier$metadata, (ManualFeedbackModel) this.$viewState, this.$viewState3, (Function2) this.$viewState2, it, composer, changed, this.$viewState$metadata);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$size$metadata | 1);
                // The boolean is the fifth argument here, after the Function1, while in the
                // feedback case it comes third.
                boolean flag = this.$viewState3;
                AdAndroidViewContainerKt.AdAndroidViewContainer(this.$modifier$metadata, (Color) this.$viewState, (Function3) this.$viewState2, (Function1) this.$arg0, flag, composer, changed2, this.$viewState$metadata);
                return Unit.INSTANCE;
        }
    }
}
