/*
 * Draws one of two welcome dialog variants inside a Compose callback, passing the same model,
 * callback, content lambda and changed flags to whichever view kind selects.
 */
package com.lanvora.headlines.v2.features.onboarding.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WelcomeDialogContent implements Function2 {
    public final int kind;
    public final WelcomeDialogModel model;
    public final Function1 callback;
    public final Function2 content;
    /**
     * These are the flags from the original call; invoke ORs in 1 before passing them on, so 4
     * becomes 5.
     */
    public final int changed;

    public WelcomeDialogContent(WelcomeDialogModel welcomeDialogModel, Function1 function1, Function2 function2, int changed, int kind) {
        this.kind = kind;
        this.model = welcomeDialogModel;
        this.callback = function1;
        this.content = function2;
        this.changed = changed;
    }

    // Kind 0 shows the DNSS variant of the welcome dialog, any other kind the regular one.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and Integer are read before the switch, so both branches share them; the
        // Integer value itself is discarded after unboxing.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                WelcomeOnboardingDialogDNSSKt.OnboardingWelcomeDialogDNSSView(this.model, this.callback, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WelcomeOnboardingDialogKt.OnboardingWelcomeDialogView(this.model, this.callback, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
