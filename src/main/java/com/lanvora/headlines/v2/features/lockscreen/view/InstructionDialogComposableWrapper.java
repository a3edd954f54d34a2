/*
 * Lets Compose restart one of two composables with the arguments it was first called with. invoke
 * receives the composer and restarts either the instruction dialog view or the slider unlock view,
 * chosen by the variant the constructor fixed. Each constructor fills the shared fields its own
 * way, so what argument holds differs between the two calls.
 */
package com.lanvora.headlines.v2.features.lockscreen.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for the instruction dialog (variant 0, {@link #argument} is an
 * {@link InstructionDialogModel}) or the slider unlock view (variant 1, {@link #argument} is a {@link Function0}).
 */
public final class InstructionDialogComposableWrapper implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object argument;
    public final long packedValue;
    public final Function1 callback;
    public final int changed;

    public InstructionDialogComposableWrapper(Modifier modifier, InstructionDialogModel model, long packedValue, Function1 callback, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.argument = model;
        this.packedValue = packedValue;
        this.callback = callback;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = this.changed;
                // Setting the lowest bit before updateChangedFlags forces the restarted call to
                // treat itself as changed. For example, a captured mask of 6 becomes 7.
                NotificationInstructionDialogKt.InstructionDialogView(this.modifier, (InstructionDialogModel) this.argument, this.packedValue, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                int i3 = this.changed;
                // The slider call takes callback before packedValue, the reverse of the dialog
                // call above.
                UnlockMethodViewsKt.sliderUnlock(this.modifier, (Function0) this.argument, this.callback, this.packedValue, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }

    public InstructionDialogComposableWrapper(Modifier modifier, Function0 function0, Function1 callback, long packedValue, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.argument = function0;
        this.callback = callback;
        this.packedValue = packedValue;
        this.changed = changed;
    }
}
