/*
 * Composable call wrapper that draws the disable screen's line divider with a captured modifier
 * and size whenever Compose invokes it with a composer.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisableScreenTitleContent implements Function2<Composer, Integer, Unit> {
    public final Modifier $modifier;
    public final long $size;

    public DisableScreenTitleContent(int i, long size, Modifier modifier) {
        this.$size = size;
        this.$modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The argument order differs from the field order: the flags come first, then the size and
        // the composer, with the modifier last, which matches showLineDivider's parameter list.
        DisableScreenComponentsKt.showLineDivider(RecomposeScopeImplKt.updateChangedFlags(1), this.$size, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
