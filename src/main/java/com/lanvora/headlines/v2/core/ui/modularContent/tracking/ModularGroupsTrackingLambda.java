/*
 * Replays the vertical visibility tracker for a LazyListState: invoke casts its first argument to
 * Composer and calls ModularGroupsAndItemsTrackingKt.TrackVerticallyVisibleItems with the stored
 * enabled flag, list state, onScroll callback and onVisible callback.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.tracking;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModularGroupsTrackingLambda implements Function2 {
    public final boolean enabled;
    public final LazyListState listState;
    public final Function1 onScroll;
    public final Function1 onVisible;
    public final int changed;
    public final int defaults;

    public ModularGroupsTrackingLambda(boolean enabled, LazyListState listState, Function1 onScroll, Function1 onVisible, int changed, int defaults) {
        this.enabled = enabled;
        this.listState = listState;
        this.onScroll = onScroll;
        this.onVisible = onVisible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed is ORed with 1 before updateChangedFlags, while defaults is passed on as stored,
        // so parameters that used their default values on the first call use them again here.
        ModularGroupsAndItemsTrackingKt.TrackVerticallyVisibleItems(this.enabled, this.listState, this.onScroll, this.onVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
