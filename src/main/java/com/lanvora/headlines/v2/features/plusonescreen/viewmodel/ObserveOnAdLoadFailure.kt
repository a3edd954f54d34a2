/*
 * Handles ad-load failures only while the container has subscribers, and restarts the collection
 * on each new subscription.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

public suspend fun SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>.observeOnAdLoadFailure(
    viewModel: DiscoveryHomeViewModel,
) {
    this.repeatOnSubscription(
        block = { collectAdLoadFailures(viewModel) },
    )
}
