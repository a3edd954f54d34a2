package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformWhile
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ObserveNetworkIfNeededCollect(
    private val model: DiscoveryLockScreenViewModel,
    private val syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>
) {

    /**
     * Suspends until the collector has handled the first online value, the network flow completes
     * or the calling coroutine is cancelled; a failed reload observes again. Equal consecutive
     * values are dropped, so the collector only runs on an actual change.
     */
    suspend operator fun invoke() {
        model.networkMonitor.observeConnectivity()
            .distinctUntilChanged()
            .transformWhile { isOnline -> emit(isOnline); !isOnline }
            .collect(
                NetworkStateCollector(
                    viewModel = model,
                    syntax = syntax
                )
            )
    }
}
