package com.lanvora.headlines.v2.core.ui.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes RoundedCornerBlurOverlay with its captured arguments. */
public final class RoundedCornerBlurOverlayLambda implements Function2 {
    public final String text;
    public final float startX;
    public final float startY;
    public final float width;
    public final float height;
    public final int cornerRadius;
    public final Modifier modifier;
    public final float alpha;
    public final ContentScale contentScale;
    public final long color;
    public final Function2 content;
    /**
     * The changed mask from the first call; cornerRadius is the only int argument besides it.
     */
    public final int changed;

    public RoundedCornerBlurOverlayLambda(String text, float startX, float startY, float width, float height,
            int cornerRadius, Modifier modifier, float alpha, ContentScale contentScale, long color,
            Function2 content, int changed) {
        this.text = text;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.modifier = modifier;
        this.alpha = alpha;
        this.contentScale = contentScale;
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Same rule as the other callbacks: the lowest bit is forced on; for example, changed 4
        // becomes 5 before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Twelve captured values are passed back in constructor order; swapping two float fields
        // such as width and height would compile but draw the wrong shape. Eleven parameters need a
        // second changed mask (0, unknown), and the defaults mask is 0 because every value is captured.
        RoundedCornerBlurOverlayKt.RoundedCornerBlurOverlay(text, startX, startY, width, height, cornerRadius,
                modifier, alpha, contentScale, color, content, composer, flags, 0, 0);
        return Unit.INSTANCE;
    }
}
