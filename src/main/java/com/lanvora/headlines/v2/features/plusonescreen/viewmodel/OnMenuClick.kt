/*
 * Handles the burger menu tap on the PLUS1 screen by recording a BURGER click with no extra value,
 * then posting NavigateToSettings for the view to act on.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun DiscoveryHomeViewModel.onMenuClick(syntax: SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>) {
    modularTracker.trackClick(
        ModularTracker.Screen.PLUS1,
        ModularTracker.ModularScreenClickType.BURGER,
        null,
    )
    syntax.postSideEffect(NavigateToSettings)
}
