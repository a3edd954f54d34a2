/*
 * Calls CommonComposablesKt.RoundedActionCard again with a stored title, subtitle, long color,
 * RoundedCornerShape and click callback when invoked as a Function2. Unlike most of the other
 * lambdas here, it captures no Modifier, and it keeps only one mask.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledShapeLambda implements Function2 {
    public final String title;
    /**
     * Forwarded second, after title. Both are Strings, so their constructor order must match the
     * card's parameters.
     */
    public final String subtitle;
    public final long color;
    public final RoundedCornerShape shape;
    public final Function0 onClick;

    public TitledShapeLambda(String str, String str2, long color, RoundedCornerShape roundedCornerShape, Function0 function0, int changed) {
        this.title = str;
        this.subtitle = str2;
        this.color = color;
        this.shape = roundedCornerShape;
        this.onClick = function0;
        this.changed = changed;
    }

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // A stored changed of 4 becomes updateChangedFlags(5). onClick is passed to the card, not
        // run here.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        CommonComposablesKt.RoundedActionCard(this.title, this.subtitle, this.color, this.shape, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
