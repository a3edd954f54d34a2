package com.lanvora.headlines.v2.features.plusonescreen.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarState;

import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scroll callback that passes its scope, view model, list state and top bar state to a new job
 * object on every invoke.
 */
public final class DiscoveryHomeScrollLauncher implements Function0 {
    public final CoroutineScope scope;
    public final DiscoveryHomeViewModel viewModel;
    public final LazyListState listState;
    public final TopAppBarState topAppBarState;

    public DiscoveryHomeScrollLauncher(CoroutineScope coroutineScope, DiscoveryHomeViewModel discoveryHomeViewModel, LazyListState lazyListState, TopAppBarState topAppBarState) {
        scope = coroutineScope;
        viewModel = discoveryHomeViewModel;
        listState = lazyListState;
        this.topAppBarState = topAppBarState;
    }

    @Override
    public final Object invoke() {
        // A new DiscoveryHomeViewKt$DiscoveryHomeView$5$2$1$9$1$1 is built per call, so repeated
        // taps never share state.
        BuildersKt.c(this.scope, null, null, new DiscoveryHomeViewKt$DiscoveryHomeView$5$2$1$9$1$1(this.viewModel, this.listState, this.topAppBarState, null), 3);
        return Unit.INSTANCE;
    }
}
