/*
 * Replays a StyledText call with the text, modifier, colour, font weight, font size, line height
 * and shadow it captured. invoke casts its first argument to Composer and ignores the second.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.commonViews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final FontWeight fontWeight;
    /**
     * fontSize, lineHeight and color are held as raw long values and passed through as they are,
     * so callers must supply them in the packed long form that StyledText takes.
     */
    public final long fontSize;
    public final long lineHeight;
    public final Shadow shadow;
    public final int changed;
    public final int defaults;

    public TextStyleLambda(String text, Modifier modifier, long color, FontWeight fontWeight, long fontSize, long lineHeight, Shadow shadow, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.shadow = shadow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored changed value before normalisation, while defaults is passed
        // untouched as the last argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ModularContentCommonViewsKt.StyledText(this.text, this.modifier, this.color, this.fontWeight, this.fontSize, this.lineHeight, this.shadow, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
