/*
 * Wraps the dialog header close button as a two-argument function that Compose can call back to
 * draw it again, keeping the button model and click handler it needs.
 */
package com.lanvora.headlines.v2.features.onboarding.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.onboarding.model.models.CloseButtonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind is stored, but both branches of invoke make the same call, so its value does not change
 * what is drawn.
 */
public final class CloseButtonContent implements Function2 {
    public final int kind;
    public final CloseButtonModel model;
    public final Function0 onClick;

    public CloseButtonContent(CloseButtonModel closeButtonModel, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.model = closeButtonModel;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                WelcomeOnboardingDialogCancellableKt.DialogHeaderCloseButton(this.model, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                WelcomeOnboardingDialogCancellableKt.DialogHeaderCloseButton(this.model, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
