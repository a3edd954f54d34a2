/*
 * Replays a ClickableLabel call with the text, size, modifier and click callback it captured,
 * using the first invoke argument as the Composer and ignoring the second.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLambda implements Function2 {
    public final String text;
    public final float size;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ClickableLambda(String text, float size, Modifier modifier, Function0 onClick, int changed) {
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 guarantees that bit 0 is set: 0 becomes 1 and 4 becomes 5, so the relaunched
        // label is treated as forced rather than skipped as unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ModularContentCommonViewsKt.ClickableLabel(this.text, this.size, this.modifier, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
