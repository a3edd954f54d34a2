/*
 * Keeps no kind and no defaults word, so each restart makes the same single call, with flags built
 * from 1.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls LogoScreenHeader again with the title, weight and the two colors
 * (background, then text) captured at first composition.
 */
public final class ScreenHeaderLambda implements Function2 {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final String title;

    /**
     * The changed argument is dropped; the two longs are stored and later passed in the order
     * color, then fontSize.
     */
    public ScreenHeaderLambda(String title, FontWeight fontWeight, long color, long fontSize, int changed) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are fixed at the force bit alone, whatever the original call's flags were.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        long color = this.color;
        long fontSize = this.fontSize;
        ScreenHeaderKt.LogoScreenHeader(this.title, this.fontWeight, color, fontSize, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
