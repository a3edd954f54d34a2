/*
 * Reads one value from a LazyListState each time it is invoked, chosen by the variant given to the
 * constructor: the visible items info, the first visible item's index or scroll offset, or whether
 * the list has scrolled at all. Because invoke returns Object, primitive results come back boxed
 * as Integer or Boolean.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.tracking;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ModularLazyListStateSupplier implements Function0 {
    public final int variant;
    public final LazyListState listState;

    public ModularLazyListStateSupplier(LazyListState listState, int variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return this.listState.getLayoutInfo().getVisibleItemsInfo();
            }
            case 1: {
                return this.listState.getFirstVisibleItemScrollOffset();
            }
            case 2: {
                return this.listState.getLayoutInfo().getVisibleItemsInfo();
            }
            case 3: {
                return this.listState.getFirstVisibleItemScrollOffset();
            }
            case 4: {
                int scrollPosition = this.listState.getFirstVisibleItemIndex();
                boolean scrolled = true;
                // Past the first item the list counts as scrolled without reading the offset. At
                // index 0 it counts only if the offset is positive, so index 0 with offset 12
                // gives true and offset 0 gives false.
                if (scrollPosition <= 0) {
                    scrolled = this.listState.getFirstVisibleItemScrollOffset() > 0;
                }
                return scrolled;
            }
            case 5: {
                int scrollPosition = this.listState.getFirstVisibleItemIndex();
                boolean scrolled = true;
                if (scrollPosition <= 0) {
                    scrolled = this.listState.getFirstVisibleItemScrollOffset() > 0;
                }
                return scrolled;
            }
            case 6: {
                return this.listState.getFirstVisibleItemIndex();
            }
        }
        // Variants 1 and 3, and any value outside 0 to 6, end here.
        return this.listState.getFirstVisibleItemScrollOffset();
    }
}
