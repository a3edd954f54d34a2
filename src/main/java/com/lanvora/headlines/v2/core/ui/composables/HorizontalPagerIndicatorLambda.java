/*
 * Captures every argument of a horizontal pager indicator call so the Compose runtime can run it
 * again on recomposition. invoke casts the Composer, null-checks the Integer and forwards the
 * captured modifier, pager state, mutable state, sizes and colours unchanged.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes the horizontal pager indicator with the captured arguments.
 */
public final class HorizontalPagerIndicatorLambda implements Function2 {

    public final Modifier modifier;

    public final PagerState pagerState;

    public final MutableState mutableState;

    public final float indicatorWidth;

    public final float indicatorHeight;

    public final float spacing;

    /**
     * The colours are held as raw long values and passed to the indicator in the same order,
     * active before inactive.
     */
    public final long activeColor;

    public final long inactiveColor;

    public HorizontalPagerIndicatorLambda(Modifier modifier, PagerState pagerState, MutableState mutableState, float f, float f2, float f3, long j, long j2, int i) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.mutableState = mutableState;
        this.indicatorWidth = f;
        this.indicatorHeight = f2;
        this.spacing = f3;
        this.activeColor = j;
        this.inactiveColor = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is a fixed constant rather than a captured value, so every restart
        // passes the same mask however the lambda was built.
        int changed = RecomposeScopeImplKt.updateChangedFlags(14156161);
        PagerState pagerState = this.pagerState;
        long j = this.activeColor;
        long j2 = this.inactiveColor;
        HorizontalPagerIndicatorKt.HorizontalPagerIndicator(this.modifier, pagerState, this.mutableState, this.indicatorWidth, this.indicatorHeight, this.spacing, j, j2, composer, changed);
        return Unit.INSTANCE;
    }
}
