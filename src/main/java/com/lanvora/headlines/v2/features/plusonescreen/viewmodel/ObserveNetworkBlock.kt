/*
 * Feeds connectivity values from the view model's network monitor into a
 * NetworkConnectivityCollector, which reloads content on each connected value.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun collectNetworkChanges(
    syntax: SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>,
    viewModel: DiscoveryHomeViewModel,
) {
    // Repeated equal values are dropped, so true, true, false, true reaches the collector as true,
    // false, true and starts two loads.
    val connectivity: Flow<Boolean> = viewModel.networkMonitor.observeConnectivity().distinctUntilChanged()
    connectivity.collect(
        NetworkConnectivityCollector(
            syntax = syntax,
            viewModel = viewModel,
        )
    )
}
