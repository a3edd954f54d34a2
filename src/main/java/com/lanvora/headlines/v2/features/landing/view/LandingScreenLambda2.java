/*
 * Compose content lambda that, when invoked with a Composer, renders one of two composables picked
 * by variant and passes each the stored flag. Variant 0 draws the splash view, and every other
 * value draws the privacy settings background image.
 */
package com.lanvora.headlines.v2.features.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingScreenLambda2 implements Function2 {
    public final int variant;
    public final boolean flag;

    /**
     * The first int argument is not stored, so only flag and variant affect invoke.
     */
    public LandingScreenLambda2(int unused, boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                SplashViewKt.SplashView(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                PrivacySettingsScreenViewKt.SetBackgroundImage(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
