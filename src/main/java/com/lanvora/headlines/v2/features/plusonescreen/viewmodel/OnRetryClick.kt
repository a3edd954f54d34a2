/*
 * Retries after a failure: it tracks a RETRY click, resets the screen to a fresh
 * DiscoveryViewState, and then starts loadContent in a new intent.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun DiscoveryHomeViewModel.onRetryClick(syntax: SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>) {
    modularTracker.trackClick(
        ModularTracker.Screen.PLUS1,
        ModularTracker.ModularScreenClickType.RETRY,
        null,
    )
    syntax.reduce { // Go back to initial State
        DiscoveryViewState()
    }
    // The reset has already run, so the new load begins from the initial state.
    intent(true) { loadContent(this@onRetryClick) }
}
