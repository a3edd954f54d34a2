package com.lanvora.headlines.v2.core.ui.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes CircularBlurOverlay with its captured arguments. */
public final class CircularBlurOverlayLambda implements Function2 {
    public final float blurRadius;
    public final float overlayAlpha;
    public final ImageBitmap image;
    public final Modifier modifier;
    public final long color;
    public final ContentScale contentScale;
    public final Function2 content;
    /**
     * The changed mask from the first call, reused on every recomposition.
     */
    public final int changed;

    public CircularBlurOverlayLambda(float blurRadius, float overlayAlpha, ImageBitmap image, Modifier modifier,
            long color, ContentScale contentScale, Function2 content, int changed) {
        this.blurRadius = blurRadius;
        this.overlayAlpha = overlayAlpha;
        this.image = image;
        this.modifier = modifier;
        this.color = color;
        this.contentScale = contentScale;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORing 1 sets the lowest bit of the mask before updateChangedFlags adjusts it; for
        // example, changed 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The fields go back in the same order they were captured, so they must keep matching
        // CircularBlurOverlay's parameter order. The second argument, o1, is ignored. The defaults
        // mask is 0 because every value is captured.
        CircularBlurOverlayKt.CircularBlurOverlay(blurRadius, overlayAlpha, image, modifier, color, contentScale,
                content, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
