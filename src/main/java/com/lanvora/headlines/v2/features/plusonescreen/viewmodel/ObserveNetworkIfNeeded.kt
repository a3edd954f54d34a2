/*
 * Puts the screen into the no-internet error and keeps listening for the connection to return, so
 * content can reload.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

public suspend fun SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>.observeNetworkIfNeeded(
    viewModel: DiscoveryHomeViewModel,
) {
    // Only watch connectivity while offline with an empty feed.
    if (
        !viewModel.connectionTypeUtil.isConnected()
        && state.feedItems.isEmpty()
    ) {
        // The error is set before collection starts, and it stays until a connected value starts a
        // load, which clears it.
        this.reduce { state.copy(errorState = ErrorType.NO_INTERNET_CONNECTION) }
        // The collection runs only while the container has subscribers and starts again on each
        // new subscription.
        this.repeatOnSubscription(
            block = { collectNetworkChanges(this@observeNetworkIfNeeded, viewModel) },
        )
    }
}
