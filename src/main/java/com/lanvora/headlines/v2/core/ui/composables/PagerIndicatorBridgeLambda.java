/*
 * Restart callback for the bridge-driven variant of the pager indicator. It stores a bridge object
 * in place of a PagerState and, when the runtime invokes it with a Composer, forwards every
 * captured value to HorizontalPagerIndicatorWithBridge. Unlike the plain indicator lambda, it
 * derives the changed mask from the captured changedFlags.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes the pager indicator driven by a state bridge.
 */
public final class PagerIndicatorBridgeLambda implements Function2 {

    public final Modifier modifier;

    /**
     * Typed to the one bridge class that the with-bridge composable takes, so no other state
     * holder can be captured here.
     */
    public final HorizontalPagerIndicatorKt$HorizontalPagerIndicator$stateBridge$1$1 stateBridge;

    public final MutableState mutableState;

    public final float indicatorWidth;

    public final float indicatorHeight;

    public final float spacing;

    public final long activeColor;

    public final long inactiveColor;

    /**
     * The caller's changed mask; on restart only bit 0 is added to it.
     */
    public final int changedFlags;

    public PagerIndicatorBridgeLambda(Modifier modifier, HorizontalPagerIndicatorKt$HorizontalPagerIndicator$stateBridge$1$1 horizontalPagerIndicatorKt$HorizontalPagerIndicator$stateBridge$1$1, MutableState mutableState, float f, float f2, float f3, long j, long j2, int i) {
        this.modifier = modifier;
        this.stateBridge = horizontalPagerIndicatorKt$HorizontalPagerIndicator$stateBridge$1$1;
        this.mutableState = mutableState;
        this.indicatorWidth = f;
        this.indicatorHeight = f2;
        this.spacing = f3;
        this.activeColor = j;
        this.inactiveColor = j2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: changedFlags 0x30 becomes 0x31 before updateChangedFlags, and a value that
        // already has bit 0 set passes through the OR unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        long j = this.activeColor;
        long j2 = this.inactiveColor;
        HorizontalPagerIndicatorKt.HorizontalPagerIndicatorWithBridge(this.modifier, this.stateBridge, this.mutableState, this.indicatorWidth, this.indicatorHeight, this.spacing, j, j2, composer, changed);
        return Unit.INSTANCE;
    }
}
