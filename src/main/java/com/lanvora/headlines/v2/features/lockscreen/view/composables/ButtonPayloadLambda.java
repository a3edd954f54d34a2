/*
 * Packs the arguments for one of two composables behind Function2. The first constructor sets
 * variant 0 and prepares an IconActionButton call with an int and a Function0. The second sets
 * variant 1 and prepares a CarouselTag call with a String. The payload field holds either the
 * Function0 or the String, and invoke casts it back by variant, so the constructor chosen decides
 * which cast is valid.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonPayloadLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final Modifier modifier;

    /**
     * In this form, number is the int forwarded to IconActionButton and flags is the changed mask.
     */
    public ButtonPayloadLambda(Modifier modifier, int number, Function0 function0, boolean enabled, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.number = number;
        this.payload = function0;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * In this form, number is the changed mask and flags is forwarded as CarouselTag's final
     * argument.
     */
    public ButtonPayloadLambda(Modifier modifier, String str, boolean enabled, int number, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.payload = str;
        this.enabled = enabled;
        this.number = number;
        this.flags = flags;
    }

    public final int number;
    /**
     * Typed as Object because it carries a Function0 in variant 0 and a String in variant 1.
     */
    public final Object payload;
    public final boolean enabled;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 function0 = (Function0) this.payload;
                boolean enabled = this.enabled;
                CommonComposablesKt.IconActionButton(this.modifier, this.number, function0, enabled, composer, changedFlags);
                return Unit.INSTANCE;
            // Reached only through the String constructor. The mask comes from number | 1 and
            // flags goes last, matching the roles the constructor gave them; for example, number 2
            // gives updateChangedFlags(3).
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                boolean enabled2 = this.enabled;
                CarouselContentComponentsKt.CarouselTag(this.modifier, (String) this.payload, enabled2, composer, changedFlags2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
