/*
 * Supplies the visible pages info of a PagerState whenever it is invoked, reading the pager's
 * current layout info on each call rather than keeping an earlier result.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.tracking;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class ModularPagerStateSupplier implements Function0 {
    public final int variant;
    public final PagerState pagerState;

    public ModularPagerStateSupplier(PagerState pagerState, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Each case, including default, returns the same getVisiblePagesInfo list, so the variant
        // passed to the constructor does not change the result.
        switch (this.variant) {
            case 1: {
                return this.pagerState.getLayoutInfo().getVisiblePagesInfo();
            }
            case 2: {
                return this.pagerState.getLayoutInfo().getVisiblePagesInfo();
            }
            case 3: {
                return this.pagerState.getLayoutInfo().getVisiblePagesInfo();
            }
            case 4: {
                return this.pagerState.getLayoutInfo().getVisiblePagesInfo();
            }
            case 5: {
                return this.pagerState.getLayoutInfo().getVisiblePagesInfo();
            }
            default: {
                return this.pagerState.getLayoutInfo().getVisiblePagesInfo();
            }
        }
    }
}
