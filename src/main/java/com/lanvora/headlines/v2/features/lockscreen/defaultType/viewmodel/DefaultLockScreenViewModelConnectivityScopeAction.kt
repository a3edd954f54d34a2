/*
 * Feeds the network monitor's connectivity flow into a collector bound to the view model and
 * syntax. distinctUntilChanged drops repeats, so true, true, false reaches the collector as true,
 * false.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class DefaultLockScreenViewModelConnectivityScopeAction(
    private val viewModel: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.networkMonitor.observeConnectivity().distinctUntilChanged().collect(DefaultLockScreenViewModelConnectivityCollector(viewModel, syntax))
    }
}
