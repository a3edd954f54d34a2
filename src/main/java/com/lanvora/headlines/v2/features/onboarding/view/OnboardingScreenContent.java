/*
 * Wraps a call to OnboardingDialogFlow as a two-argument function that Compose can call back. It
 * carries the view model, the UserCentrics instance, the callback, the mutable state and the
 * changed flags that the flow needs.
 */
package com.lanvora.headlines.v2.features.onboarding.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenContent implements Function2 {
    public final int kind;
    public final DialogOnboardingViewModel viewModel;
    public final UserCentrics userCentrics;
    public final Function1 callback;
    public final MutableState state;
    /**
     * These are the changed flags saved from the original call; invoke forwards them with the
     * lowest bit set.
     */
    public final int changed;

    public OnboardingScreenContent(DialogOnboardingViewModel dialogOnboardingViewModel, UserCentrics userCentrics, Function1 function1, MutableState mutableState, int changed, int kind) {
        this.kind = kind;
        this.viewModel = dialogOnboardingViewModel;
        this.userCentrics = userCentrics;
        this.callback = function1;
        this.state = mutableState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not affect the result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing with 1 sets bit 0 before updateChangedFlags, so a stored value of 6
                // becomes 7 while 7 stays 7. The Integer second argument is unboxed but not used.
                OnboardingScreenKt.OnboardingDialogFlow(this.viewModel, this.userCentrics, this.callback, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingScreenKt.OnboardingDialogFlow(this.viewModel, this.userCentrics, this.callback, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
