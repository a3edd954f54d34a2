/*
 * Composable call wrapper for the disable screen's text. It holds a modifier, a text and a font
 * size, and when Compose invokes it with a composer it draws either the title or the description
 * with those values.
 */
package com.lanvora.headlines.v2.features.settings.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisableScreenContent implements Function2<Composer, Integer, Unit> {
    // 0 shows the title, any other value the description
    public final int $tabIndex$metadata;
    public final String $viewState;
    public final Modifier $modifier$metadata;
    public final long $viewState$metadata;

    public DisableScreenContent(Modifier modifier, String text, long fontSize, int i, int variant) {
        this.$tabIndex$metadata = variant;
        this.$modifier$metadata = modifier;
        this.$viewState = text;
        this.$viewState$metadata = fontSize;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Only 0 draws the title. A value of 1, or any other value, draws the description with the
        // same three captured values.
        switch (this.$tabIndex$metadata) {
            case 0:
                // The Integer argument is only unboxed, so a null throws. Both branches pass
                // updateChangedFlags(1) instead of this number.
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DisableScreenComponentsKt.showTitleText(this.$modifier$metadata, this.$viewState, this.$viewState$metadata, composer, changed);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DisableScreenComponentsKt.showDescription(this.$modifier$metadata, this.$viewState, this.$viewState$metadata, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
