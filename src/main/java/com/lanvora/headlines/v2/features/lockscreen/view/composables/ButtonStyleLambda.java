/*
 * Makes one of three CommonComposablesKt bottom-content button calls again, using a captured
 * modifier, a ButtonStyle, a click callback and two masks. The variant picks BottomContentButton
 * for 0, BottomContentPrimaryButton for 1 and BottomContentSecondaryButton for any other value.
 * Each call sets bit 0 of changed, runs it through updateChangedFlags, and passes defaultFlags
 * unchanged as the final argument.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonStyleLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final Modifier modifier;
    public final LockScreenBottomContentStyle.ButtonStyle buttonStyle;
    public final Function0 onClick;

    /**
     * The argument order differs from the field order: changed and then defaultFlags come before
     * variant. All three are ints, so swapping them at a call site would mix up the masks without
     * any type error.
     */
    public ButtonStyleLambda(Modifier modifier, LockScreenBottomContentStyle.ButtonStyle buttonStyle, Function0 function0, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.buttonStyle = buttonStyle;
        this.onClick = function0;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final int changed;
    /**
     * Unlike changed, this mask is forwarded exactly as given and never has a bit added.
     */
    public final int defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // A changed of 2 becomes updateChangedFlags(3) here. The click callback is only
                // passed on, not run.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = this.onClick;
                int defaultFlags = this.defaultFlags;
                CommonComposablesKt.BottomContentButton(this.modifier, this.buttonStyle, onClick, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick2 = this.onClick;
                int defaultFlags2 = this.defaultFlags;
                CommonComposablesKt.BottomContentPrimaryButton(this.modifier, this.buttonStyle, onClick2, composer2, changedFlags2, defaultFlags2);
                return Unit.INSTANCE;
            // Catches variant 2 and every other value outside 0 and 1.
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick3 = this.onClick;
                int defaultFlags3 = this.defaultFlags;
                CommonComposablesKt.BottomContentSecondaryButton(this.modifier, this.buttonStyle, onClick3, composer3, changedFlags3, defaultFlags3);
                return Unit.INSTANCE;
        }
    }
}
