/*
 * Reacts to a Boolean connectivity flow. Each true value clears the error state through the orbit
 * syntax given to the constructor, then starts a new intent that fetches the modular cards. On
 * success it stores the cards and calls loadAds with them. On failure it sets the no-internet
 * error and calls applyConnectionState, then ObserveNetworkIfNeededAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/** Reloads the cards once the network is available again. */
internal class NetworkStateCollector(
    private val viewModel: DiscoveryLockScreenViewModel,
    private val syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onNetworkChanged(value)
    }

    private suspend fun onNetworkChanged(isOnline: Boolean) {
        // A false value changes nothing, so any error already shown stays until a true value
        // arrives.
        if (!isOnline) return

        syntax.reduce { state.copy(errorState = ErrorType.NOTHING) }
        viewModel.intent {
            // Every true value builds a fresh default request param.
            when (val result = viewModel.lockscreenModularRepository.getDomainResult(LockscreenModularRequestParam())) {
                is DomainResult.Success -> {
                    reduce { state.copy(cards = result.value) }
                    viewModel.loadAds(result.value)
                }
                is DomainResult.Failure -> {
                    reduce { state.copy(errorState = ErrorType.NO_INTERNET_CONNECTION) }
                    // These calls receive the new intent's syntax, not the one given to the
                    // constructor.
                    viewModel.applyConnectionState(this)
                    ObserveNetworkIfNeededAction(viewModel)(this)
                }
            }
        }
    }
}
