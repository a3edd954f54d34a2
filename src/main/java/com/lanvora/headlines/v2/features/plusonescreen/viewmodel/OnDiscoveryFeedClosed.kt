/*
 * Records the close of the discovery feed as a screen click with the given click type, then posts
 * navigation to the lock screen.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

public suspend fun SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>.onDiscoveryFeedClosed(
  viewModel: DiscoveryHomeViewModel,
  modularClickType: ModularTracker.ModularScreenClickType,
) {
  // The click is logged for the PLUS1 screen with no category, and it is tracked before navigation
  // is posted.
  viewModel.modularTracker.trackScreenClick(
    modularScreen = ModularTracker.Screen.PLUS1,
    clickType = modularClickType,
    categoryNameAttribute = null,
  )
  postSideEffect(sideEffect = NavigateToLockScreen)
}
