/*
 * Handles a tap on the customize-content card by posting navigation to the customize content
 * screen.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

public suspend fun SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>.onCustomizeContentCardClick() {
    this.postSideEffect(sideEffect = NavigateToCustomizeContentScreen)
}
