/*
 * Holds every argument of LockscreenDiscoveryViewKt.lockScreenView except the composer and the
 * change mask, and replays that call from invoke. Unlike the carousel counterpart it has no
 * variant switch. It also carries a State object and a float offset, both passed through without
 * being read or changed.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState;
import com.lanvora.lib.ads.AdComponentProvider;
import com.lanvora.lib.ads.core.actions.AdAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that draws the lock screen view again with the captured arguments.
public final class LockscreenDiscoveryViewOverlayLambda implements Function2 {
    public final Modifier modifier;
    public final DiscoveryLockScreenViewState viewState;
    public final PagerState pagerState;
    public final androidx.compose.runtime.State state;
    public final Function1 callback;
    public final float offset;
    public final AdAction adAction;
    public final AdComponentProvider adComponentProvider;

    /**
     * Fields are copied from the arguments one for one, with no validation, and stay fixed for the
     * object's life.
     */
    public LockscreenDiscoveryViewOverlayLambda(
        Modifier modifier,
        DiscoveryLockScreenViewState viewState,
        PagerState pagerState,
        androidx.compose.runtime.State state,
        Function1 callback,
        float offset,
        AdAction adAction,
        AdComponentProvider adComponentProvider,
        int changed
    ) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.pagerState = pagerState;
        this.state = state;
        this.callback = callback;
        this.offset = offset;
        this.adAction = adAction;
        this.adComponentProvider = adComponentProvider;
    }

    /**
     * p0 must be a Composer and p1 a non-null Integer; a wrong type or a null throws before
     * lockScreenView runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass(); // null check on the unused changed-flags argument
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AdAction adAction = this.adAction;
        AdComponentProvider adComponentProvider = this.adComponentProvider;
        // Here adAction comes before adComponentProvider, the reverse of the carousel call's
        // order. Their types differ, so swapping them fails to compile rather than passing wrong
        // values.
        LockscreenDiscoveryViewKt.lockScreenView(this.modifier, this.viewState, this.pagerState, this.state, this.callback, this.offset, adAction, adComponentProvider, composer, changed);
        return Unit.INSTANCE;
    }
}
