package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ObserveNetworkIfNeededCollect(
    private val model: DiscoveryLockScreenViewModel,
    private val syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>
) {

    /**
     * Suspends until the network flow completes or the calling coroutine is cancelled. Equal
     * consecutive values are dropped, so the collector only runs on an actual change.
     */
    suspend operator fun invoke() {
        model.networkMonitor.observeConnectivity()
            .distinctUntilChanged()
            .collect(
                NetworkStateCollector(
                    viewModel = model,
                    syntax = syntax
                )
            )
    }
}
