package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reloads content once connectivity returns; offline values are ignored.
 */
internal class NetworkConnectivityCollector(
    private val syntax: SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>,
    private val viewModel: DiscoveryHomeViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        this.emitConnectivity(value)
    }

    private suspend fun emitConnectivity(connected: Boolean) {
        // Nothing to do until the connection comes back.
        if (!connected) {
            return
        }
        // The state is reduced before the load intent is launched; starting a load clears the error.
        this.syntax.reduce { state.copy(isLoading = true, errorState = ErrorType.NOTHING) }
        val model = this@NetworkConnectivityCollector.viewModel
        model.intent(registerIdling = true) { loadContent(model) }
    }
}
