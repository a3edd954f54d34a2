/*
 * Replays one of two horizontal visibility trackers that watch a PagerState. Each constructor
 * fixes variant at 0 or 1 and stores the pager state, card width, onScroll flag and onVisible
 * callback. invoke then routes on variant to either
 * ModularGroupsAndItemsTrackingKt.TrackHorizontallyVisibleItems or
 * LockScreenCarouselViewKt.TrackVisibleListItems, passing the composer and a changed mask built
 * from 1.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.tracking;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularGroupsPagerTrackingLambda implements Function2 {
    // 0: modular pager tracking, 1: lock screen carousel tracking
    public final int variant;
    /**
     * Holds the PagerState that both tracking calls receive.
     */
    public final PagerState enabled;
    public final boolean onScroll;
    public final Function1 onVisible;
    public final float cardWidth;

    public ModularGroupsPagerTrackingLambda(PagerState pagerState, float cardWidth, boolean onScroll, Function1 onVisible, int changed) {
        this.variant = 0;
        this.enabled = pagerState;
        this.cardWidth = cardWidth;
        this.onScroll = onScroll;
        this.onVisible = onVisible;
    }

    /**
     * The two constructors differ only in the order of the float and boolean parameters, which is
     * what lets a caller choose between them; this one sets variant 1.
     */
    public ModularGroupsPagerTrackingLambda(PagerState pagerState, boolean onScroll, float cardWidth, Function1 onVisible, int changed) {
        this.variant = 1;
        this.enabled = pagerState;
        this.onScroll = onScroll;
        this.cardWidth = cardWidth;
        this.onVisible = onVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 1 takes the default branch. Variant 1 falls through the empty
        // case into the code after the switch.
        switch (this.variant) {
            default: {
                Composer composer = (Composer)composerArg;
                ModularGroupsAndItemsTrackingKt.TrackHorizontallyVisibleItems(this.enabled, this.cardWidth, this.onScroll, this.onVisible, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: 
        }
        Composer composer = (Composer)composerArg;
        // This passes the arguments in an order TrackVisibleListItems does not take: it is private
        // to its file and takes (pagerState, onScroll, cardWidth, onVisible), unlike the modular call.
        LockScreenCarouselViewKt.TrackVisibleListItems(this.cardWidth, RecomposeScopeImplKt.updateChangedFlags(1), this.enabled, composer, this.onVisible, this.onScroll);
        return Unit.INSTANCE;
    }
}
