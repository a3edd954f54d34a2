/*
 * Holds the full argument set of DiscoveryHomeViewKt.DiscoveryFeed so the feed can be composed
 * again later, as a Function2 that takes a Composer and an Integer. Each invoke casts the first
 * argument to Composer and calls DiscoveryFeed with the stored values, that Composer, and the
 * result of RecomposeScopeImplKt.updateChangedFlags(1).
 */
package com.lanvora.headlines.v2.features.plusonescreen.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState;
import com.lanvora.lib.ads.AdComponentProvider;
import com.lanvora.lib.ads.core.actions.AdAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoveryHomeViewComposable implements Function2 {

    public final DiscoveryViewState viewState;

    public final LazyListState listState;

    public final boolean isActive;

    public final Modifier modifier;

    public final Function2 onItemClick;

    public final Function2 onItemShown;

    public final Function1 onAction;

    public final Function1 onCategoryClick;

    public final Function0 onBackClick;

    public final Function0 onRetryClick;

    public final TopAppBarScrollBehavior scrollBehavior;

    public final Function0 onScrollToTop;

    public final AdComponentProvider adComponentProvider;

    public final AdAction adAction;

    /**
     * Stores every argument as given, with no copying or null checks. The same state object and
     * callbacks are read again on each invoke.
     */
    public DiscoveryHomeViewComposable(DiscoveryViewState discoveryViewState, LazyListState lazyListState, boolean isActive, Modifier modifier, Function2 onItemClick, Function2 onItemShown, Function1 onAction, Function1 onCategoryClick, Function0 onBackClick, Function0 onRetryClick, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 onScrollToTop, AdComponentProvider adComponentProvider, AdAction adAction, int changed) {
        this.viewState = discoveryViewState;
        this.listState = lazyListState;
        this.isActive = isActive;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onItemShown = onItemShown;
        this.onAction = onAction;
        this.onCategoryClick = onCategoryClick;
        this.onBackClick = onBackClick;
        this.onRetryClick = onRetryClick;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.onScrollToTop = onScrollToTop;
        this.adComponentProvider = adComponentProvider;
        this.adAction = adAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and then has getClass() called on it. A
        // non-Integer therefore throws ClassCastException and null throws NullPointerException,
        // both before DiscoveryFeed runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The input to updateChangedFlags is the constant 1, so the Integer received by invoke
        // never changes the flags passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments must match DiscoveryFeed's parameter order exactly. Most callbacks are
        // untyped Function0, Function1 or Function2, so swapping two of the same arity, such as
        // onBackClick and onRetryClick, still compiles but wires up the wrong action.
        DiscoveryHomeViewKt.DiscoveryFeed(this.viewState, this.listState, this.isActive, this.modifier, this.onItemClick, this.onItemShown, this.onAction, this.onCategoryClick, this.onBackClick, this.onRetryClick, this.scrollBehavior, this.onScrollToTop, this.adComponentProvider, this.adAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
