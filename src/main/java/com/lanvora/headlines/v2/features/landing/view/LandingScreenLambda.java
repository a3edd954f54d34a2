/*
 * Replays one landing section when Compose invokes it: with the stored model, event callback and
 * modifier it renders the custom landing screen's top section in mode 0 or its bottom section for
 * any other mode.
 */
package com.lanvora.headlines.v2.features.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LandingScreenLambda implements Function2 {
    // 0 draws the top section, anything else the bottom section
    public final int mode;
    public final AppLandingModel model;
    public final Function1 onEvent;
    public final Modifier modifier;

    /**
     * The changed argument is not kept; both branches hand a fixed 1 to updateChangedFlags, and
     * the model, callback and modifier go to either section as stored.
     */
    public LandingScreenLambda(AppLandingModel model, Function1 onEvent, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.onEvent = onEvent;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (mode) {
            case 0:
                CustomLandingScreenKt.topSection(this.model, this.onEvent, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CustomLandingScreenKt.bottomSection(this.model, this.onEvent, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
