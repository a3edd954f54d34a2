/*
 * Captures two modifiers, a NimbusContentModel, an event callback and a changed mask, so a
 * NimbusKt composable can be run again later through Function2 with a Composer and an Integer
 * mask. Each call sets bit 0 of the stored mask, passes it through updateChangedFlags and forwards
 * it with the captured values. The callback is only handed on and is not called here.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NimbusContentLambda implements Function2 {
    // Selects which composable call this lambda makes
    public final int variant;
    public final Modifier modifier;
    /**
     * Passed as the second Modifier, directly after modifier, in both calls. The constructor order
     * of the two Modifier arguments must therefore match the callee's parameter order.
     */
    public final Modifier contentModifier;
    public final NimbusContentModel nimbusContent;
    public final Function1 onEvent;

    public NimbusContentLambda(Modifier modifier, Modifier modifier2, NimbusContentModel nimbusContentModel, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.contentModifier = modifier2;
        this.nimbusContent = nimbusContentModel;
        this.onEvent = function1;
        this.changed = changed;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // variant 0 calls NimbusBanner and every other value calls NimbusMpu.
        switch (this.variant) {
            case 0:
                // The Integer is unboxed only to enforce its type. A null or non-Integer argument
                // throws before NimbusBanner is called.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // When changed is 0, the mask handed on is updateChangedFlags(1).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NimbusContentModel nimbusContent = this.nimbusContent;
                Function1 onEvent = this.onEvent;
                NimbusKt.NimbusBanner(this.modifier, this.contentModifier, nimbusContent, onEvent, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NimbusContentModel nimbusContent2 = this.nimbusContent;
                Function1 onEvent2 = this.onEvent;
                NimbusKt.NimbusMpu(this.modifier, this.contentModifier, nimbusContent2, onEvent2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
