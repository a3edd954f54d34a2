/*
 * Composable call wrapper that redraws one info item when Compose invokes it with a composer. It
 * uses a captured modifier, title, subtitle, click and dismiss callbacks, and color.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoItemContent implements Function2<Composer, Integer, Unit> {
    public final long $color;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onDismiss;
    public final String $title;
    public final Modifier $modifier$metadata;
    public final String $subtitle$metadata;

    public InfoItemContent(Modifier modifier, String title, String subtitle, Function0<Unit> onClick, Function0<Unit> onDismiss, long color, int i) {
        this.$modifier$metadata = modifier;
        this.$title = title;
        this.$subtitle$metadata = subtitle;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$color = color;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The fixed value 24577 goes through updateChangedFlags instead of the incoming Integer.
        // That Integer is only unboxed, so a null throws before InfoItem is reached.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        // Arguments reach InfoItem in constructor order. Title and subtitle are both Strings, so
        // swapping them would still compile.
        InfoItemKt.InfoItem(this.$modifier$metadata, this.$title, this.$subtitle$metadata, this.$onClick, this.$onDismiss, this.$color, composer, changed);
        return Unit.INSTANCE;
    }
}
