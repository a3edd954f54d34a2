/*
 * Replays one call to LockscreenDiscoveryViewKt.carouselList. The constructor stores the view
 * state, modifier, pager state, callback, ad provider and ad action. invoke passes them unchanged,
 * together with the Composer it receives and a fresh change mask. The stored fields are the call's
 * only inputs besides the composer, so whatever carouselList needs must already be set when this
 * object is built.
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

// Recomposition lambda that draws the discovery carousel again with the captured arguments.
public final class LockscreenDiscoveryViewContentLambda implements Function2 {
    /**
     * Chooses a branch in invoke. Case 0 and the default branch, which covers every other value,
     * make the same call, so any value draws the same carousel.
     */
    public final int variant;
    public final DiscoveryLockScreenViewState viewState;
    public final Modifier modifier;
    public final PagerState pagerState;
    public final Function1 callback;
    public final AdComponentProvider adComponentProvider;
    public final AdAction adAction;

    /**
     * Each field is assigned straight from its argument with no null checks, so a missing value
     * only shows up once carouselList uses it.
     */
    public LockscreenDiscoveryViewContentLambda(
        DiscoveryLockScreenViewState viewState,
        Modifier modifier,
        PagerState pagerState,
        Function1 callback,
        AdComponentProvider adComponentProvider,
        AdAction adAction,
        int changed,
        int variant
    ) {
        this.variant = variant;
        this.viewState = viewState;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.callback = callback;
        this.adComponentProvider = adComponentProvider;
        this.adAction = adAction;
    }

    /**
     * p0 must be a Composer and p1 a non-null Integer; otherwise the cast or the getClass call
     * throws before anything is drawn. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass(); // null check on the unused changed-flags argument
                    // The mask handed on is updateChangedFlags(1), with only its lowest bit set.
                    // It is not derived from p1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AdComponentProvider provider = this.adComponentProvider;
                    AdAction adAction = this.adAction;
                    // The arguments follow the constructor's order: view state, modifier, pager
                    // state, callback, ad provider, then ad action.
                    LockscreenDiscoveryViewKt.carouselList(this.viewState, this.modifier, this.pagerState, this.callback, provider, adAction, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass(); // null check on the unused changed-flags argument
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AdComponentProvider provider = this.adComponentProvider;
                    AdAction adAction = this.adAction;
                    LockscreenDiscoveryViewKt.carouselList(this.viewState, this.modifier, this.pagerState, this.callback, provider, adAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
