/*
 * Replays either PlayIcon for kind 0 or WelcomeOnboardingDialogDNSS for any other kind, using the
 * captured modifier, when Compose restarts the scope. Only the modifier and the kind are kept.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.onboarding.view.WelcomeOnboardingDialogDNSSKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconOrDialogLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;

    /**
     * The changed argument is not stored; the restart always passes flags built from the constant
     * 1, which is the force bit alone.
     */
    public IconOrDialogLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Neither composable takes a defaults word, so the updated flags are the only
                // extra argument besides the modifier and the composer.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                PlayIconKt.PlayIcon(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                WelcomeOnboardingDialogDNSSKt.WelcomeOnboardingDialogDNSS(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
