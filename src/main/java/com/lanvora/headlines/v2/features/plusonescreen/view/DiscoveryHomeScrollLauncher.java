/*
 * Packages a coroutine scope, a DiscoveryHomeViewModel, a LazyListState and a TopAppBarState into
 * a no-argument callback. Each invoke starts a coroutine in that scope that runs scrollToTopEffect
 * with the stored view model and both states. invoke then returns Unit right away and does not
 * wait for the scroll to finish.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarState;

import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
        // Each call launches its own scrollToTopEffect job, so repeated taps never share state.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (scope, continuation) ->
                ScrollToTopEffectKt.scrollToTopEffect(this.viewModel, this.listState, this.topAppBarState, continuation);
        // EmptyCoroutineContext adds nothing to the scope's context, so the job inherits the
        // scope's dispatcher and parent job. CoroutineStart.DEFAULT schedules it immediately.
        // Cancelling the scope cancels any scroll that is still running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
