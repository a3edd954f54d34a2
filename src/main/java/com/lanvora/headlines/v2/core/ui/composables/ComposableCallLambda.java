/*
 * Replays one of three composables, a screen header, a dialog title or an in-app update banner,
 * when Compose restarts the scope that first called it. A constructor captures a string or
 * modifier, a long, a second object, a callback and the flag words. invoke casts them back for the
 * composable that kind selects, always passing the same defaults.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameViewKt;
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonComposablesKt;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallLambda implements Function2 {
    public final int kind;
    public final Object secondary;
    /**
     * Typed as the common Function supertype because the branches need different arities:
     * Function0 for the header, Function3 for the dialog title content and Function1 for the
     * banner.
     */
    public final Function callback;
    /**
     * Passed as the second argument to the header and the title, and as the third argument to the
     * banner.
     */
    public final long value;
    public final Object primary;
    public final int changed;
    public final int defaults;

    public ComposableCallLambda(Modifier primary, InAppUpdateModel secondary, long value, Function1 callback, int changed, int defaults) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores a String in primary, which the banner branch casts to Modifier, so this constructor
     * suits kinds 0 and 1 only; the other constructor sets kind 2 for the banner.
     */
    public ComposableCallLambda(String primary, long value, Object secondary, Function callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.value = value;
        this.secondary = secondary;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The lowest bit is set on the captured flags so the restarted call runs its body;
                // all three branches build their flags the same way.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = (Function0) this.callback;
                int defaults = this.defaults;
                ScreenHeaderKt.ScreenHeader((String) this.primary, this.value, (Color) this.secondary, onClick, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 content = (Function3) this.callback;
                int defaults = this.defaults;
                DialogFrameViewKt.DialogFrameTitle((String) this.primary, this.value, (TextStyle) this.secondary, content, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onAction = (Function1) this.callback;
                int defaults = this.defaults;
                CommonComposablesKt.InAppUpdateBanner((Modifier) this.primary, (InAppUpdateModel) this.secondary, this.value, onAction, composer, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
