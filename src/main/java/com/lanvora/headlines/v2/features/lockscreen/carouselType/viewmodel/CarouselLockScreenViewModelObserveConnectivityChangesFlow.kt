/*
 * Feeds the network monitor's connectivity flow into a ConnectivityCollector bound to this syntax,
 * suspending while collection lasts.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * distinctUntilChanged drops repeats, so emissions true, true, false reach the collector as true,
 * false.
 */
internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.collectConnectivityChanges(
    viewModel: CarouselLockScreenViewModel,
) = viewModel.networkMonitor.observeConnectivity().distinctUntilChanged().collect(ConnectivityCollector(viewModel, this))
